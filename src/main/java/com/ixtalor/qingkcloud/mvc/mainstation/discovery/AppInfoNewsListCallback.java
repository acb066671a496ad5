/*
 * Hands each loaded page of news for the app info screen to the activity, together with the data
 * source's total count. On failure it reads the activity's refreshOrMore flag: 1 stops
 * pull-to-refresh with a network error, 2 stops load-more, and any other value, such as the 0 set
 * on a full reload, shows the full error view.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class AppInfoNewsListCallback implements ListLoadCallback<NewsBlogBean> {

	AppInfoNewsListCallback(AppInfoActivity appInfoActivity) {
		this.activity = appInfoActivity;
	}

	final AppInfoActivity activity;

	@Override
	public void loadList(List<NewsBlogBean> list) {
		activity.showDataList(list, activity.dataSource.getTotalCount());
	}

	@Override
	public void loadString(String data) {

	}

	@Override
	public void retLoad(String data) {

	}

	@Override
	public void systemError(Request request, String errorInfo, Exception e) {
		PrintLog.printDebug("AppInfoActivity", "加载某一标签下的内容异常");
		if (activity.refreshOrMore == 1) {
			activity.xRefreshview.netErrorStopRefresh();
		} else if (activity.refreshOrMore == 2) {
			activity.xRefreshview.netErrorStopLoad();
		}else{
			activity.showErrorView(true);
		}
	}
}
