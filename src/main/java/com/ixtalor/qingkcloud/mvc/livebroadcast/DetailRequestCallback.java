/*
 * Handles the reply to the broadcast detail request for LiveVideoBroadDetailActivity. loadString
 * unwraps results.body into a LiveBroadBean, stores it on the activity and passes it to both
 * presenters. It then records the current video id, runs the watch-permission check and logs a
 * visit. A failed request, or a bean without a modern id, puts both presenters into their error
 * state instead.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

class DetailRequestCallback implements ListLoadCallback{
	final LiveVideoBroadDetailActivity activity;

	DetailRequestCallback(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	public void loadList(List list) {

	}

	public void systemError(Request call, String error, Exception e) {
		// e.getMessage() is only logged. Whatever the error, the loading view is hidden and both
		// presenters switch to their error layouts.
		PrintLog.printError("LiveVideoBroadDetailActivity: ", "获取详情接口异常：" + e.getMessage());
		activity.showLoadingView(false,activity.liveBroDetailPresenter);
		activity.liveViewBroadVideoPresenter.onNetError();
		activity.liveBroDetailPresenter.showErrorLayout();
	}

	public void retLoad(String ret) {
	}

	public void loadString(String strData) {
		String bodyObject =  GsonUtils.getNoteJsonString(strData, "results");
		String body     = GsonUtils.getNoteJsonString(bodyObject, "body");
		Gson            gson = new Gson();
		activity.liveBroadBean = gson.fromJson(body, LiveBroadBean.class);
		// A null bean, for example when the body is missing, or an empty modern id counts as a
		// failed load, so none of the steps below run.
		if (activity.liveBroadBean == null || CommonUtils.isEmpty(activity.liveBroadBean.getModernId())) {
			activity.showLoadingView(false);
			activity.liveViewBroadVideoPresenter.onNetError();
			activity.liveBroDetailPresenter.showErrorLayout(false);
		} else {
			// pageType is copied onto the bean before either presenter receives it.
			activity.liveBroadBean.setType(activity.pageType);
			activity.liveViewBroadVideoPresenter.setBeanData(activity.liveBroadBean);
			activity.liveBroDetailPresenter.setCurrentBroadBean(activity.liveBroadBean);
			//获取当前videoid
			activity.currentVideoId = activity.liveBroadBean.getVideoId();
			// programId starts as the same video id; PlayBackCallback later overwrites both when a
			// playback item loads.
			activity.programId = activity.currentVideoId;
			activity.showLoadingDialog(false);
			//权限查询
			String modernWatchCheck = activity.liveBroadBean.getModernWatchCheck();
			// An empty watch-check value skips the permission step. "login" sets isLoginPermission
			// and any other value clears it. A logged-in user goes to checkPermission only when
			// the value isn't "login"; a user who isn't logged in gets the check dialog shown with
			// true.
			if (!CommonUtils.isEmpty(modernWatchCheck)) {
				if ("login".equals(modernWatchCheck)) {
					activity.isLoginPermission = true;
				} else {
					activity.isLoginPermission = false;
				}
				if (!CommonUtils.isEmpty(modernWatchCheck)) {
					if (CommonUtils.isLogin(activity)) {
						if (!activity.isLoginPermission){
							activity.checkPermission();
						}
					} else {
						activity.creatCheckDialog();
						activity.checkDialog.showDialogView(true);
					}
				}
			}
			// The visit entry is stamped with the current epoch milliseconds, turned into a
			// string.
			activity.divergeView.setVisibility(View.VISIBLE);
			//添加观看历史，或者覆盖浏览日志
			CommonUtils.addVisitHistory(activity, activity.liveBroadBean.getModernId(),
					activity.liveBroadBean.getModernTitle(), "modern",
					activity.liveBroadBean.getModernImg(),""+ Calendar.getInstance().getTime().getTime());
		}

	}

}
