/*
 * Handles the result of the watch-permission check for the detail activity. loadString unwraps
 * results.body into a LiveBroadBean and picks one of three outcomes. A locked bean shows a notice
 * and closes the page after 3 seconds; a direct-view bean dismisses any check dialog; anything
 * else opens the check dialog. A request error is only logged.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.os.Handler;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.TipsToastView;

import java.util.List;

import okhttp3.Request;

//观看权限校验结果的回调
class LiveBroadLockCallback implements ListLoadCallback{
	final LiveVideoBroadDetailActivity activity;

	LiveBroadLockCallback(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	public void loadList(List list) {

	}

	public void systemError(Request call, String error, Exception e) {
		PrintLog.printDebug("LiveVideoBroadDetailActivity", "用户鉴权失败---");
	}

	public void retLoad(String ret) {
	}

	public void loadString(String strData) {
		PrintLog.printDebug(BaseActivity.TAG, "--result:--" + strData);
		String bodyObject =  GsonUtils.getNoteJsonString(strData, "results");
		String body     = GsonUtils.getNoteJsonString(bodyObject, "body");
		Gson gson = new Gson();
		LiveBroadBean bean = gson.fromJson(body, LiveBroadBean.class);
		// A null bean, meaning no parsable body, leaves the screen as it is.
		if (bean!=null) {
			if (bean.isLocked()) {
				// The notice goes into the check dialog when that dialog is showing, and into a
				// floating toast otherwise.
				if (activity.checkDialog != null && activity.checkDialog.isShowing()) {
					activity.checkDialog.showToastView("观看受限，三秒后自动返回上一页面");
				} else {
					TipsToastView.getTipsToastView(activity).showToast("观看受限，三秒后自动返回上一页面");
				}
				// new Handler() uses the calling thread's looper. FinishRunnable finishes the
				// activity 3000 ms later, which matches the three-second wording.
				new Handler().postDelayed(new FinishRunnable(this), 3000);
			} else if (bean.isDirectView()) {
				if (activity.checkDialog != null)
					activity.checkDialog.dismiss();
			} else {
				// Neither locked nor direct: the check dialog is built and shown in the mode given
				// by isLoginPermission, which DetailRequestCallback set from the watch-check
				// value.
				activity.creatCheckDialog();
				activity.checkDialog.showDialogView(activity.isLoginPermission);
			}
		}
	}
}
