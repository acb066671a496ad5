/*
 * Callback for actions on one comment: a praise request that carries the comment, its praise
 * status and a CommentListItemAdapter.CommentItem holder, or deletion by id.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseadpater.CommentListItemAdapter;

/**
 * 
 * 类名称：LoadCommentCallBack
 * 类描述：评论的回掉函数
 */

public interface LoadCommentCallBack {
	public void loadPrise( CommentBean commentBean,String praiseStatus , final CommentListItemAdapter.CommentItem viewHolder);
	void deleteComment(int id);

}
