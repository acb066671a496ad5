/*
 * Finds the delete icon and the web view by id and casts them into the activity's two fields;
 * unbind sets both back to null, and a missing id makes ButterKnife throw, naming the field.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class DetailContentActivity$$ViewBinder<T extends DetailContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pkxq_delImg, "field 'pkxqDelImg'");
    target.pkxqDelImg = finder.castView(view, R.id.pkxq_delImg, "field 'pkxqDelImg'");
    view = finder.findRequiredView(source, R.id.detailContent, "field 'webView'");
    target.webView = finder.castView(view, R.id.detailContent, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.pkxqDelImg = null;
    target.webView = null;
  }
}
