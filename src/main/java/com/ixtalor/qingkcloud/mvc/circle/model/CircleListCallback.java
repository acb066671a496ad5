/*
 * Forwards results from the circle list DataSource to the owning CircleListModel's
 * DataLoadListener. A parsed list goes out together with the source's total count, and any system
 * error becomes loadDataError(true). String results are ignored.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 加载圈子的回调监听
 * 
 */
class CircleListCallback implements ListLoadCallback<CircleBean> {

	final CircleListModel listModel;

	CircleListCallback(CircleListModel listModel) {
		this.listModel = listModel;
	}

	@Override
	public void retLoad(String json) {
	}

	@Override
	public void loadString(String json) {
	}

	@Override
	public void loadList(List<CircleBean> list) {
		// The listener may be null, so each forward is guarded.
		if (listModel.dataListener != null) {
			listModel.dataListener.loadDataSuccess(list,
					listModel.mDataSource.getTotalCount());
		}
	}

	@Override
	public void systemError(Request request, String errorCode, Exception e) {
		if (listModel.dataListener != null) {
			listModel.dataListener.loadDataError(true);
		}
	}
}
