/*
 * Callback for loading and replying to comments: a page of comments with its page number, no data,
 * a network error, or the reply outcome.
 */
package com.ixtalor.qingkcloud.general.listener;

import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

/**
 * 
 * 类名称：CommentListener
 * 类描述：评论回掉函数
 */

public interface CommentListener {
	void hasDataListener(List<CommentBean> list,int page);
	void noDataListener();
	void netErrorListener();
	void replySuccess();
	void replyError();
	
	

}
