/*
 * Binds DesPresenter's four view fields to their views by id and sets them back to null on unbind.
 * bind must run only after the layout that holds these ids has been inflated into the source.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class DesPresenter$$ViewBinder<T extends DesPresenter> implements ButterKnife.ViewBinder<T> {
  public DesPresenter$$ViewBinder() {
    // reference to the Nuwa hotfix class
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found, and the quoted field name goes into that
    // error message. castView then converts the view to the type of the field.
    view = finder.findRequiredView(source, R.id.newsblog_content, "field 'webView'");
    target.webView = finder.castView(view, R.id.newsblog_content, "field 'webView'");
    view = finder.findRequiredView(source, R.id.list_zanWuLayout, "field 'zanWuLayout'");
    target.zanWuLayout = finder.castView(view, R.id.list_zanWuLayout, "field 'zanWuLayout'");
    view = finder.findRequiredView(source, R.id.liveBro_titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.liveBro_titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.newsblog_detailLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.newsblog_detailLayout, "field 'rootLayout'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the presenter's references, so the bound views can be released
    // along with it.
    target.webView = null;
    target.zanWuLayout = null;
    target.titleView = null;
    target.rootLayout = null;
  }
}
