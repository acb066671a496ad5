/*
 * Handles the component-detail response for a route. When the result code is 100, it reads the
 * channel style from the body, picks a config key for the target list page, resolves that key to
 * an activity class name and starts the activity from the context RouteNavigator stored. Any other
 * result code, and the raw, error and list callbacks, do nothing.
 */
package com.ixtalor.qingkcloud.general.navigation;

import android.content.Intent;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.ConfigHelpers;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;
import java.util.Map;

import okhttp3.Request;

final class RouteDetailCallback implements ListLoadCallback {
	final Intent intent;
	final String componentId;
	final Map config;
	RouteDetailCallback(Intent intent, String componentId, Map config) {
		this.intent = intent;
		this.componentId = componentId;
		this.config = config;
	}

	@Override
	public void loadString(String result) {
		String results = GsonUtils.getJsonString(result, "results");
		// A ret that is not numeric makes parseInt throw NumberFormatException.
		int ret = Integer.parseInt(GsonUtils.getJsonString(results, "ret"));
		if (100 == ret) {
			String body = GsonUtils.getJsonString(results, "body");
			Gson gson = new Gson();
			CompenInfo tabInfo = gson.fromJson(body, CompenInfo.class);
			String channelStyle = tabInfo.getChannelStyle();
			String path = "newsList";
			// Double and Three both pass columns as Double. For example, style Three gives path
			// newsProgramList with componentId and viewStyle extras, while any other style keeps
			// newsList and adds no extras.
			if ("Double".equals(channelStyle) || "Three".equals(channelStyle)) {
				intent.putExtra("componentId", componentId);
				intent.putExtra("columns", "Double");
				intent.putExtra("viewStyle", tabInfo.getViewStyle());
				path = "newsProgramList";
			}
			//真正地址
			String targetModel = ConfigHelpers.GetValue(path, config);

			PrintLog.printError(RouteNavigator.logTag, "真正的跳转地址：" + targetModel);
			Class cl=null;
			try {
				cl=Class.forName(targetModel);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			// Uses RouteNavigator.appContext, so a navigator entry point must have stored a
			// context before this response arrives.
			intent.setClass(RouteNavigator.appContext,cl);
			RouteNavigator.appContext.startActivity(intent);
		}
	}

	@Override
	public void retLoad(String result) {
	}

	@Override
	public void systemError(Request request, String msg, Exception error) {
	}

	@Override
	public void loadList(List list) {

	}
}
