/*
 * Handles the reply to a token save request: on return code 100 it marks the login state as
 * changed and stores the new token in shared preferences under user_token.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 功能:保存token回调函数
 */
final class TokenSaveCallback implements ListLoadCallback {
	final Context context;

	TokenSaveCallback(Context context) {
		this.context = context;
	}

	@Override
	public void loadList(List list) {

	}

	@Override
	public void retLoad(String result) {
		PrintLog.printError(CommonUtils.TAG, "code:" + result);
	}

	@Override
	public void loadString(String results) {
		String json = GsonUtils.getNoteJsonString(results, "results");
		String code = GsonUtils.getNoteJsonString(json, "ret");
		// Only code 100 counts as success; any other or missing code leaves preferences unchanged.
		// The Customer is parsed from the same results JSON, so its body must carry the token.
		if ("100".equals(code)) {
			// 保存token成功
			SharedPreUtils.setBooleanToPre(context, "changeLoginState",
					true);
			Gson gson = new Gson();
			Customer customer = gson.fromJson(json, Customer.class);
			String token = customer.getBody().getToken();
			SharedPreUtils.setStringToPre(context, "user_token", token);
		}
	}

	@Override
	public void systemError(Request request, String msg, Exception e) {

	}
}
