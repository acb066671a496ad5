/*
 * Binds the six view fields of MyTopicListActivity from source by id, and clears them again.
 * findRequiredView uses the quoted field name in its failure message. castView then converts the
 * view to the field's declared type. postSelectView and replySelectView are plain View fields, so
 * they are assigned without a cast.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class MyTopicListActivity$$ViewBinder<T extends MyTopicListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myPostTab, "field 'postTab'");
    target.postTab = finder.castView(view, R.id.myPostTab, "field 'postTab'");
    view = finder.findRequiredView(source, R.id.myPostSelect, "field 'postSelectView'");
    target.postSelectView = view;
    view = finder.findRequiredView(source, R.id.myReplyTab, "field 'replyTab'");
    target.replyTab = finder.castView(view, R.id.myReplyTab, "field 'replyTab'");
    view = finder.findRequiredView(source, R.id.reply_tabSelect, "field 'replySelectView'");
    target.replySelectView = view;
    view = finder.findRequiredView(source, R.id.myTopic_viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.myTopic_viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.activity_my_topic_list, "field 'parentLayout'");
    target.parentLayout = finder.castView(view, R.id.activity_my_topic_list, "field 'parentLayout'");
  }

  /**
   * Every field is set back to null so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.postTab = null;
    target.postSelectView = null;
    target.replyTab = null;
    target.replySelectView = null;
    target.viewPager = null;
    target.parentLayout = null;
  }
}
