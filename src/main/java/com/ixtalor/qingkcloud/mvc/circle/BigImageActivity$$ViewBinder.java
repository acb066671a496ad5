/*
 * Finds the required LinearLayout with id bigPic_parentView and casts it into the activity's
 * bigPicParentView field; unbind sets that field back to null.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class BigImageActivity$$ViewBinder<T extends BigImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description when no view has this id, so a layout
    // without it fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.bigPic_parentView, "field 'bigPicParentView'");
    target.bigPicParentView = finder.castView(view, R.id.bigPic_parentView, "field 'bigPicParentView'");
  }

  @Override public void unbind(T target) {
    target.bigPicParentView = null;
  }
}
