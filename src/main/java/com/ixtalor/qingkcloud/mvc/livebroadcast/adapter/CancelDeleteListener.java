/*
 * Handles the Cancel button of the delete-confirmation dialog built by CommentDeleteClickListener;
 * its click handler is empty, so pressing Cancel runs no code of its own.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.DialogInterface;

/**
 * 取消删除
 */
class CancelDeleteListener implements DialogInterface.OnClickListener {
    final CommentDeleteClickListener deleteListener;

    CancelDeleteListener(CommentDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
