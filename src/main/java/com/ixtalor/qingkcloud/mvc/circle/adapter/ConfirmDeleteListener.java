/*
 * Handles the confirm button of the delete dialog. Through its parent listener it reads the
 * comment, position, adapter program type and load callback, and passes them to the adapter's
 * comment model deleteReply.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.DialogInterface;

/**
 * 确定删除
 */
 class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final CommentDeleteClickListener parent;

	ConfirmDeleteListener(CommentDeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.replyAdapter.commentModel.deleteReply(parent.comment, parent.position,
				parent.replyAdapter.programType, parent.replyAdapter.loadCommentMethodCallBack);
	}
}
