/*
 * Checks the unread-message reply and signals the result through a LoginStateListener: onPageStart
 * means there are unread messages and onPageEnd means there are none. A missing body, any
 * hasUnread value other than the string true, and a system error all count as no unread messages.
 */
package com.ixtalor.qingkcloud.helper;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

import java.util.List;

import okhttp3.Request;

/**
 * 功能描述:获取未读消息返回信息
 */
final class UnreadMessageCallback implements ListLoadCallback {
	final LoginStateListener msgListener;

	UnreadMessageCallback(LoginStateListener msgListener) {
		this.msgListener = msgListener;
	}

	@Override
	public void loadList(List list) {

	}

	@Override
	public void retLoad(String result) {

	}

	@Override
	public void loadString(String results) {
		String json = GsonUtils.getNoteJsonString(results, "results");
		String data = GsonUtils.getNoteJsonString(json, "body");
		NotificationMessage message = new Gson().fromJson(data, NotificationMessage.class);
		if (message != null) {
			// The flag is compared as text, so only the exact string true, not True or TRUE,
			// counts as unread.
			if ("true".equals(message.getHasUnread())) {
				// 有未读消息
				PrintLog.printDebug(CommonUtils.TAG, "有未读消息");
				msgListener.onPageStart();
			} else {
				PrintLog.printDebug(CommonUtils.TAG, "没有未读消息");
				msgListener.onPageEnd();
			}
		} else {
			PrintLog.printDebug(CommonUtils.TAG, "没有未读消息");
			msgListener.onPageEnd();
		}
	}

	@Override
	public void systemError(Request request, String msg, Exception e) {
		PrintLog.printDebug(CommonUtils.TAG, "查看是否有未读消息异常  默认没有");
		msgListener.onPageEnd();
	}
}
