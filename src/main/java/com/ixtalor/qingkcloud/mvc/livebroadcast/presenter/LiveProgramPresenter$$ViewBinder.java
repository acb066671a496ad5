/*
 * Looks up the five views that LiveProgramPresenter binds and assigns them to its fields, using
 * the comment layout's ids. The view with id comment_msgTips lands in tipsPart and
 * liveBroadIntroCommentLayout lands in rootLayout. A missing id makes findRequiredView fail during
 * bind.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class LiveProgramPresenter$$ViewBinder<T extends LiveProgramPresenter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chat_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.chat_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.chat_xrefreshview, "field 'xRefreshview'");
    target.xRefreshview = finder.castView(view, R.id.chat_xrefreshview, "field 'xRefreshview'");
    view = finder.findRequiredView(source, R.id.chatList_zanWuLayout, "field 'zanWuLayout'");
    target.zanWuLayout = finder.castView(view, R.id.chatList_zanWuLayout, "field 'zanWuLayout'");
    view = finder.findRequiredView(source, R.id.comment_msgTips, "field 'tipsPart'");
    target.tipsPart = finder.castView(view, R.id.comment_msgTips, "field 'tipsPart'");
    view = finder.findRequiredView(source, R.id.liveBroadIntroCommentLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.liveBroadIntroCommentLayout, "field 'rootLayout'");
  }

  /**
   * Nulls every field set in bind, so the presenter drops its view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.xRefreshview = null;
    target.zanWuLayout = null;
    target.tipsPart = null;
    target.rootLayout = null;
  }
}
