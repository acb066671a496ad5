/*
 * Sends the site list's pull-to-refresh and load-more gestures to the current tab's DataSource,
 * using dataListCallBack. Each gesture sets refreshOrMore to 1 or 2 first, so DataListCallback
 * stops the matching indicator on failure. Before any tab has loaded, dataSource is null and a
 * gesture only changes the flag.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SiteRefreshListener extends XRefreshView.SimpleXRefreshListener {

	SiteRefreshListener(SiteNavigationListActivity siteNavigationListActivity) {
		this.activity = siteNavigationListActivity;
	}

	final SiteNavigationListActivity activity;

	@Override
	public void onRefresh() {
		PrintLog.printDebug("SiteNavigationListActivity", "下拉刷新列表开始===");
		activity.refreshOrMore = 1;
		if(activity.dataSource!=null){
			activity.dataSource.refresh(activity.dataListCallBack);
		}
	}

	@Override
	public void onLoadMore(boolean isSilence) {
		PrintLog.printDebug("SiteNavigationListActivity", "加载更多数据===");
		activity.refreshOrMore = 2;
		if(activity.dataSource!=null){
			activity.dataSource.loadMore(activity.dataListCallBack);
		}
	}

}
