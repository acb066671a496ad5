/*
 * Binds TopicDetailActivity's seven view fields by layout id through ButterKnife's finder, and
 * sets them all back to null on unbind. findRequiredView fails when an id is absent from the
 * layout, naming the quoted field in its message. castView checks the found view against the
 * field's type.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose views are searched. Each id is looked up before the cast, so a
   * missing view and a wrong view type are reported separately.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topicComment_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.topicComment_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.topicDetails_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.topicDetails_xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.topicDetail_layout, "field 'topicDetailLayout'");
    target.topicDetailLayout = finder.castView(view, R.id.topicDetail_layout, "field 'topicDetailLayout'");
    view = finder.findRequiredView(source, R.id.comment_shareView, "field 'commentShareView'");
    target.commentShareView = finder.castView(view, R.id.comment_shareView, "field 'commentShareView'");
    view = finder.findRequiredView(source, R.id.comment_totalCountView, "field 'totalCountView'");
    target.totalCountView = finder.castView(view, R.id.comment_totalCountView, "field 'totalCountView'");
    view = finder.findRequiredView(source, R.id.comment_content_textview, "field 'commentContentTextview'");
    target.commentContentTextview = finder.castView(view, R.id.comment_content_textview, "field 'commentContentTextview'");
    view = finder.findRequiredView(source, R.id.comment_commitPart, "field 'commentPart'");
    target.commentPart = finder.castView(view, R.id.comment_commitPart, "field 'commentPart'");
  }

  /**
   * Nulling every bound field drops this binder's references to the views, so they are not held
   * past unbind.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.xRefreshView = null;
    target.topicDetailLayout = null;
    target.commentShareView = null;
    target.totalCountView = null;
    target.commentContentTextview = null;
    target.commentPart = null;
  }
}
