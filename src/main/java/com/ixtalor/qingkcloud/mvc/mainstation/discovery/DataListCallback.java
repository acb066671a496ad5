/*
 * Hands each loaded page of sites for the selected tab to showDataList, together with the current
 * data source's total count. On failure it checks refreshOrMore: 1 ends pull-to-refresh with a
 * network error, 2 ends load-more the same way, and any other value, such as the initial 0, shows
 * the full-screen error layout.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class DataListCallback implements ListLoadCallback<Category> {

	DataListCallback(SiteNavigationListActivity siteNavigationListActivity) {
		this.activity = siteNavigationListActivity;
	}

	final SiteNavigationListActivity activity;

	@Override
	public void loadList(List<Category> list) {
		// dataSource is whichever source loadTabData created last, so the total belongs to the
		// newest tab.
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
		PrintLog.printDebug("SiteNavigationListActivity", "加载某一标签下的内容异常");
		if (activity.refreshOrMore == 1) {
			activity.siteXRefreshview.netErrorStopRefresh();
		} else if (activity.refreshOrMore == 2) {
			activity.siteXRefreshview.netErrorStopLoad();
		}else{
			activity.showErrorView();
		}
	}
}
