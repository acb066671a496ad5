/*
 * Handles the response to ComponentModel's component detail request. loadString reads results.ret;
 * when it equals 100, it parses results.body into one CompenInfo and passes it to the model's
 * DataLoadListener as a single-item list with count 1. Other codes are only logged. Transport
 * errors are logged and reported as loadDataError(true).
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 获取组件信息
 * 
 */
class ComponentInfoCallback implements ListLoadCallback {

	final ComponentModel componentModel;

	ComponentInfoCallback(ComponentModel componentModel) {
		this.componentModel = componentModel;
	}

	@Override
	public void loadList(List list) {
	}

	/**
	 * 获取数据失败
	 */
	@Override
	public void systemError(Request request, String errorCode, Exception e) {
		// 获取失败
		PrintLog.printError("ComponentModel", "获取 组件信息失败 errorInfo :"
				+ errorCode + e.getMessage());
		// dataListener is used without a null check, so ComponentModel must be built with a
		// listener.
		componentModel.dataListener.loadDataError(true);
	}

	@Override
	public void retLoad(String json) {
	}

	/**
	 * 获取数据成功
	 */
	@Override
	public void loadString(String json) {
		String ret = GsonUtils.getNoteJsonString(json, "results");
		// The ret value must be an integer string, because it is parsed with Integer.parseInt
		// before the comparison.
		String returnStatu = GsonUtils.getNoteJsonString(ret, "ret");
		// 获取成功
		if (100 == Integer.parseInt(returnStatu)) {
			String body = GsonUtils.getNoteJsonString(ret, "body");
			CompenInfo compenInfo = new Gson().fromJson(
					body, CompenInfo.class);
			List<CompenInfo> dataList = new ArrayList<>();
			dataList.add(compenInfo);
			// The count passed on is always 1, the size of the wrapper list.
			componentModel.dataListener.loadDataSuccess(dataList, dataList.size());
		} else {
			PrintLog.printDebug("ComponentModel", "获取组件信息异常");
		}
	}
}
