/*
 * Loads one app's details for the app info screen and writes the result and view state straight
 * into the activity's fields. loadString unwraps the "results" and then the "body" JSON node, maps
 * the body to an AppBean with Gson, and then shows either the empty placeholder or the filled
 * detail header. systemError shows the error view instead.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class AppInfoCallback implements ListLoadCallback {

	AppInfoCallback(AppInfoActivity appInfoActivity) {
		this.activity = appInfoActivity;
	}

	final AppInfoActivity activity;

	@Override
	public void loadList(List list) {

	}

	@Override
	public void loadString(String data) {
		PrintLog.printDebug("AppInfoActivity", "获取appinfo成功");
		String s = GsonUtils.getNoteJsonString(data, "results");
		s = GsonUtils.getNoteJsonString(s, "body");
		activity.item = new Gson().fromJson(s, AppBean.class);

		activity.appErrorView.setVisibility(View.GONE);
		// A bean whose app name is empty is treated the same as a null parse.
		if (activity.item == null || CommonUtils.isEmpty(activity.item.getAppName())) {
			PrintLog.printDebug("AppInfoActivity", "AppBean 为空 ");
			activity.defaultImg.setVisibility(View.VISIBLE);
			activity.showErrorView(false);
		} else {
			// Replaces the parsed id with the id the activity asked for, so later actions such as
			// sharing use the requested id.
			activity.item.setAppId(activity.appInfoId);
			activity.detailSharePart.setVisibility(View.VISIBLE);
			activity.detailShare.setOnClickListener(activity);
			activity.defaultImg.setVisibility(View.GONE);
			activity.topPresenter.setDetailDatas(activity.item);
			activity.showLoadingView(false);
		}
	}

	@Override
	public void retLoad(String data) {

	}

	@Override
	public void systemError(Request request, String errorInfo, Exception e) {
		PrintLog.printDebug("AppInfoActivity", "加载数据详情失败");
		activity.showErrorView(true);
	}
}
