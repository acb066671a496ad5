/*
 * Binds ReplyMeActivity's four fields to the views with the matching layout ids: the list, its
 * pull-to-refresh container, the page layout and the empty-state panel. Each lookup is required,
 * so a missing id fails during bind with a message naming the field. unbind nulls the same four
 * fields, and the activity must not use them after that.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class ReplyMeActivity$$ViewBinder<T extends ReplyMeActivity> implements ButterKnife.ViewBinder<T> {
  public ReplyMeActivity$$ViewBinder() {
    // Nuwa hotfix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.page_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.page_listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.page_xRefreshview, "field 'xRefreshview'");
    target.xRefreshview = finder.castView(view, R.id.page_xRefreshview, "field 'xRefreshview'");
    view = (View) finder.findRequiredView(source, R.id.myPostTopicLayout, "field 'myPostTopicLayout'");
    target.myPostTopicLayout = finder.castView(view, R.id.myPostTopicLayout, "field 'myPostTopicLayout'");
    // This is the empty-state panel that ReplyMeActivity shows in place of the refresh view when
    // there are no messages.
    view = (View) finder.findRequiredView(source, R.id.list_zanWuLayout, "field 'listZanWuLayout'");
    target.listZanWuLayout = finder.castView(view, R.id.list_zanWuLayout, "field 'listZanWuLayout'");
  }

  @Override
  public void unbind(final T target) {
    target.listView = null;
    target.xRefreshview = null;
    target.myPostTopicLayout = null;
    target.listZanWuLayout = null;
  }

}
