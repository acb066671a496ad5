/*
 * Receives the result of the comment deletion that ConfirmDeleteListener starts. When deletion
 * succeeds, it reaches the ChatAdapter through the chain confirm listener, then click listener,
 * then adapter, removes the comment from the adapter's list and redraws. The praise callback has
 * an empty body.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;
import com.ixtalor.qingkcloud.general.listener.LoadCommentCallBack;

/**
 * 评论回调
 */
class CommentActionCallback implements LoadCommentCallBack {
    final ConfirmDeleteListener confirmListener;

    CommentActionCallback(ConfirmDeleteListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void loadPrise(CommentBean commentBean, String praiseCount, CommentListItemAdapter.CommentItem commentItem) {

    }

    @Override
    public void deleteComment(int position) {
        // The row's bean object captured when the delete button was bound is removed, not the
        // entry at the position argument, so the removal does not depend on the current index.
        confirmListener.deleteListener.adapter.viewList.remove(confirmListener.deleteListener.bean);
        // The ListView only rebinds its rows after this notification, so without it the deleted
        // row would stay on screen.
        confirmListener.deleteListener.adapter.notifyDataSetChanged();
    }
}
