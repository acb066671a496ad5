/*
 * Looks up the required recom_layout view for RecomActivity and assigns it to recomLayout, failing
 * with an error naming the field if the id is absent. unbind sets the field back to null.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class RecomActivity$$ViewBinder<T extends RecomActivity> implements ButterKnife.ViewBinder<T> {
  public RecomActivity$$ViewBinder() {
    // Nuwa hotfix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recom_layout, "field 'recomLayout'");
    target.recomLayout = finder.castView(view, R.id.recom_layout, "field 'recomLayout'");
  }

  @Override
  public void unbind(final T target) {
    target.recomLayout = null;
  }

}
