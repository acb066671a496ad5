/*
 * Binds WorkDetailActivity's eight view fields to the layout and clears them again. bind finds
 * each id in source with findRequiredView, which throws if the id is absent. It then casts the
 * view to the field's type with castView and stores it on target. unbind sets the same eight
 * fields to null.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;

public class WorkDetailActivity$$ViewBinder<T extends WorkDetailActivity> implements ButterKnife.ViewBinder<T> {
  public WorkDetailActivity$$ViewBinder() {
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids and field names do not match one to one: workDetails_scrollViewLayout fills
    // xRefreshView, and comment_commitPart fills commentPart. The description string in each call
    // follows the field name, not the id.
    view = finder.findRequiredView(source, R.id.workDetails_scrollViewLayout, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.workDetails_scrollViewLayout, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.workDetail_layout, "field 'workLayout'");
    target.workLayout = finder.castView(view, R.id.workDetail_layout, "field 'workLayout'");
    view = finder.findRequiredView(source, R.id.workComment_listView, "field 'workCommentListView'");
    target.workCommentListView = finder.castView(view, R.id.workComment_listView, "field 'workCommentListView'");
    view = finder.findRequiredView(source, R.id.work_bottomComment, "field 'bottomCommentPart'");
    target.bottomCommentPart = finder.castView(view, R.id.work_bottomComment, "field 'bottomCommentPart'");
    view = finder.findRequiredView(source, R.id.comment_shareView, "field 'commentShareView'");
    target.commentShareView = finder.castView(view, R.id.comment_shareView, "field 'commentShareView'");
    view = finder.findRequiredView(source, R.id.comment_totalCountView, "field 'commentTotalCountView'");
    target.commentTotalCountView = finder.castView(view, R.id.comment_totalCountView, "field 'commentTotalCountView'");
    view = finder.findRequiredView(source, R.id.comment_content_textview, "field 'commentContentTextview'");
    target.commentContentTextview = finder.castView(view, R.id.comment_content_textview, "field 'commentContentTextview'");
    view = finder.findRequiredView(source, R.id.comment_commitPart, "field 'commentPart'");
    target.commentPart = finder.castView(view, R.id.comment_commitPart, "field 'commentPart'");
  }

  /**
   * Clears exactly the fields set in bind; each new binding needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.xRefreshView = null;
    target.workLayout = null;
    target.workCommentListView = null;
    target.bottomCommentPart = null;
    target.commentShareView = null;
    target.commentTotalCountView = null;
    target.commentContentTextview = null;
    target.commentPart = null;
  }
}
