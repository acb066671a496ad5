/*
 * Subclasses Gson's TypeToken so that getType returns the generic List<CommentBean> type that
 * TopicReplyModel passes to its DataSource.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CommentBean;

import java.util.List;

/**
 * listType 封装CommentBean类型列表
 * 
 */
class CommentListTypeToken extends TypeToken<List<CommentBean>> {
	final TopicReplyModel topicModel;

	CommentListTypeToken(TopicReplyModel topicModel) {
		this.topicModel = topicModel;
	}
}
