/*
 * Opens the adapter's report dialog for one comment when the bound view is clicked, passing the
 * comment's reply id and content.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CommentBean;

/**
 * 举报点击
 * 
 */
class ReportActionClickListener implements View.OnClickListener {

	final ReplyAdapter adapter;
	final CommentBean comment;

	ReportActionClickListener(ReplyAdapter adapter, CommentBean comment) {
		this.adapter = adapter;
		this.comment = comment;
	}

	@Override
	public void onClick(View v) {
		adapter.showReportDialog(comment.getReplyId(), comment.getContent());
	}
}
