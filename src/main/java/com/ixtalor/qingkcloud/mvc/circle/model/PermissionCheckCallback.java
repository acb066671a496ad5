/*
 * Interprets the server reply to CheckPerModel's permission request, and the reply's results.ret
 * decides the outcome. "100" calls allowPermisson on the model's listener if one is set, and "201"
 * warns that the login expired and navigates to the login page. Any other code reports that the
 * user is banned from posting. Both the success path and the error path hide the post loading
 * view.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.widget.Toast;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * 校验权限回调
 * 
 */
class PermissionCheckCallback implements ListLoadCallback {

	final CheckPerModel checkModel;

	PermissionCheckCallback(CheckPerModel checkPerModel) {
		this.checkModel = checkPerModel;
	}

	@Override
	public void retLoad(String retCode) {

	}

	@Override
	public void loadString(String json) {
		String checkReturn = GsonUtils.getNoteJsonString(json, "results");
		// The model's context must be a BaseActivity, because both paths cast it to hide the
		// loading view.
		String ret = GsonUtils.getNoteJsonString(checkReturn, "ret");
		((BaseActivity) checkModel.context).showPostLoadingView(false);

		// Codes are compared as strings, so an unexpected value falls into the banned branch
		// instead of throwing.
		if ("100".equals(ret)) {
			// 允许操作
			if (checkModel.listener != null) {
				checkModel.listener.allowPermisson();
			}
		} else if ("201".equals(ret)) {
			ToaskShow.showToast(checkModel.context, "用户登录失效，请重新登录",
					Toast.LENGTH_LONG);
			RouteNavigator.buildSchemeUrl(checkModel.context, "loginPage", null,
					true);
		} else {
			ToaskShow.showToast(checkModel.context, "用户被禁止发言",
					Toast.LENGTH_LONG);
		}
	}

	@Override
	public void loadList(List list) {

	}

	@Override
	public void systemError(Request request, String errorCode, Exception e) {
		Toast.makeText(checkModel.context, "查看用户权限失败", Toast.LENGTH_SHORT)
				.show();
		((BaseActivity) checkModel.context).showPostLoadingView(false);
	}
}
