/*
 * Callback for reply actions: a praise request that carries the comment, its praise status and a
 * ReplyAdapter.CommentItem holder, or deletion by id.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter;

/**
 * 类名：PraiseDeleteListener
 */
public interface PraiseDeleteListener {
	public void onReplyPraise( CommentBean commentBean,String praiseStatus , final ReplyAdapter.CommentItem viewHolder);

	void onReplyDeleted(int id);
	
}
