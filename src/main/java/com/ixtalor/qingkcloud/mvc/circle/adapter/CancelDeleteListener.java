/*
 * Handles the cancel button of the comment delete confirmation dialog; onClick takes no action and
 * only keeps the originating delete listener.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.DialogInterface;

/**
 * 删除取消
 */
 class CancelDeleteListener implements DialogInterface.OnClickListener {
	final CommentDeleteClickListener parent;

	CancelDeleteListener(CommentDeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
