/*
 * Gson type token that captures the full List<CircleMessageBean> type, so a JSON array is
 * deserialized into typed message beans.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleMessageBean;

import java.util.List;

class CircleMessageListType extends TypeToken<List<CircleMessageBean>> {
	final ReplyMeActivity activity;
	CircleMessageListType(ReplyMeActivity activity){
		this.activity = activity;
	}
}
