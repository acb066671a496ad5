/*
 * Subclasses Gson's TypeToken so that getType returns the generic List<CircleBean> type that
 * CircleListModel passes to its DataSource.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleBean;

import java.util.List;

/**
 * listType 封装CircleBean类型列表
 * 
 */
class CircleListTypeToken extends TypeToken<List<CircleBean>> {
	final CircleListModel listModel;

	CircleListTypeToken(CircleListModel listModel) {
		this.listModel = listModel;
	}
}
