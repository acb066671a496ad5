/*
 * Connects the app info screen's pull-to-refresh and load-more gestures to its data source. Each
 * gesture sets refreshOrMore first (1 for refresh, 2 for load more), so a failed request can stop
 * the matching indicator.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class AppInfoRefreshListener extends XRefreshView.SimpleXRefreshListener {

	AppInfoRefreshListener(AppInfoActivity appInfoActivity) {
		this.activity = appInfoActivity;
	}

	final AppInfoActivity activity;

	@Override
	public void onRefresh() {
		PrintLog.printDebug("AppInfoActivity", "下拉刷新");
		activity.refreshOrMore = 1;
		activity.dataSource.refresh(activity.dataListCallBack);
	}

	@Override
	public void onLoadMore(boolean isSilence) {
		PrintLog.printDebug("AppInfoActivity", "加载更多");
		activity.refreshOrMore = 2;
		activity.dataSource.loadMore(activity.dataListCallBack);
	}
}
