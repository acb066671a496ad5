/*
 * Wires MyReplyPresenter's four view fields, including the empty-state text, to views found by id
 * in the given source, and clears them on unbind. That presenter's initView reaches this class
 * through ButterKnife.bind(this) after inflation, so all four ids must be in the inflated layout.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class MyReplyPresenter$$ViewBinder<T extends MyReplyPresenter> implements ButterKnife.ViewBinder<T> {

  public MyReplyPresenter$$ViewBinder() {
    // references the Nuwa hot-fix Hack class
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.page_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.page_listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.page_xRefreshview, "field 'xRefreshview'");
    target.xRefreshview = finder.castView(view, R.id.page_xRefreshview, "field 'xRefreshview'");
    view = (View) finder.findRequiredView(source, R.id.list_zanWuLayout, "field 'listZanWuLayout'");
    target.listZanWuLayout = finder.castView(view, R.id.list_zanWuLayout, "field 'listZanWuLayout'");
    // noContentText needs R.id.noContentText in the layout; findRequiredView reports the quoted
    // field name if it cannot be found.
    view = (View) finder.findRequiredView(source, R.id.noContentText, "field 'noContentText'");
    target.noContentText = finder.castView(view, R.id.noContentText, "field 'noContentText'");
  }

  /**
   * After unbind every field is null, so the presenter holds no view references and any code
   * touching these views must run between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.xRefreshview = null;
    target.listZanWuLayout = null;
    target.noContentText = null;
  }
}
