/*
 * Connects PositionReplyActivity's list, pull-to-refresh and container fields to the layout views
 * with the matching ids, and clears them again on unbind. Each lookup is required, so a layout
 * without one of the three ids fails during bind with an error naming the field instead of leaving
 * it null.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class PositionReplyActivity$$ViewBinder<T extends PositionReplyActivity> implements ButterKnife.ViewBinder<T> {
  public PositionReplyActivity$$ViewBinder() {
    // Nuwa hotfix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found first and then cast to the field's declared type, and the string names
    // the field in any error.
    view = (View) finder.findRequiredView(source, R.id.topicComment_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.topicComment_listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.topicDetails_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.topicDetails_xRefreshView, "field 'xRefreshView'");
    view = (View) finder.findRequiredView(source, R.id.topicDetail_layout, "field 'topicDetailLayout'");
    target.topicDetailLayout = finder.castView(view, R.id.topicDetail_layout, "field 'topicDetailLayout'");
  }

  @Override
  public void unbind(final T target) {
    // After unbind these three fields are null, so code that runs later must not use them.
    target.listView = null;
    target.xRefreshView = null;
    target.topicDetailLayout = null;
  }

}
