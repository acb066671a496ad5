/*
 * Handles the OK button of the delete dialog. It sends a delete request for the captured comment
 * with type "modern" and passes a CommentActionCallback to the comment model. That callback later
 * removes the row from the adapter.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.DialogInterface;

/**
 * 确定删除
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final CommentDeleteClickListener deleteListener;

    ConfirmDeleteListener(CommentDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        deleteListener.adapter.commentModel.deleteComment(deleteListener.bean, deleteListener.position, "modern", new CommentActionCallback(this));
    }
}
