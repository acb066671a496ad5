/*
 * Handles a click on the delete action of one reply row in a ReplyAdapter. It keeps the adapter,
 * the comment and its list position, and it asks the user to confirm before anything is deleted.
 * With a network connection it builds a centered prompt and shows a dialog whose confirm button
 * hands this listener to ConfirmDeleteListener, which performs the deletion. Without a connection
 * it only shows a toast.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 删除评论
 */
 class CommentDeleteClickListener implements View.OnClickListener {
	final ReplyAdapter replyAdapter;
	final CommentBean comment;
	final int position;

	CommentDeleteClickListener(ReplyAdapter replyAdapter,
			CommentBean comment, int position) {
		this.replyAdapter = replyAdapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The network check runs before the dialog is built, so offline users never see the
		// confirmation prompt.
		if (CommonUtils.isNetOk(replyAdapter.context)) {
			TextView textView = new TextView(replyAdapter.context);
			textView.setText("确定要删除该条评论吗?");
			textView.setPadding(10, 30, 10, 10);
			textView.setGravity(Gravity.CENTER);
			textView.setTextSize(18f);
			// Both button listeners receive this instance so they can read the adapter, comment
			// and position later.
			CommonUtils.getBuilder(replyAdapter.context).setView(textView)
					.setPositiveButton("确定", new ConfirmDeleteListener(this))
					.setNegativeButton("取消", new CancelDeleteListener(this))
					.show();

		} else {
			ToaskShow.showToast(replyAdapter.context, "网络已断开，请联网后重试",
					Toast.LENGTH_SHORT);
		}
	}
}
