/*
 * Receives the category list for the site navigation screen and starts the second loading stage. A
 * non-empty list fills the tab strip, makes the first category currentTab and calls loadTabData.
 * An empty list shows the no-content block, hides the tabs and the list, and ends the loading
 * view. A failure always shows the full error layout, whatever refreshOrMore holds.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class TabListCallback implements ListLoadCallback<Category> {

	TabListCallback(SiteNavigationListActivity siteNavigationListActivity) {
		this.activity = siteNavigationListActivity;
	}

	final SiteNavigationListActivity activity;

	@Override
	public void loadList(List<Category> list) {
		if(!list.isEmpty()){
			activity.siteNoContent.setVisibility(View.GONE);
			// With exactly one category the strip is hidden, but that category's list still loads
			// below.
			if(list.size()==1){//只有一个分类的时候隐藏tab项
				activity.tabRecyclerView.setVisibility(View.GONE);
			}else{
				activity.tabRecyclerView.setVisibility(View.VISIBLE);
			}
			activity.tabAdapter.setDataList(list);
			activity.tabAdapter.notifyDataSetChanged();
			activity.siteXRefreshview.setVisibility(View.VISIBLE);
			//默认展示第一个tab
			activity.currentTab=list.get(0).getCategoryId();
			activity.loadTabData();
		}else{
			activity.siteNoContent.setVisibility(View.VISIBLE);
			activity.tabRecyclerView.setVisibility(View.GONE);
			activity.siteXRefreshview.setVisibility(View.GONE);
			// loadTabData is not called on this path, so the loading view has to be ended here.
			activity.showLoadingView(false);
		}
	}

	@Override
	public void loadString(String data) {

	}

	@Override
	public void retLoad(String data) {

	}

	@Override
	public void systemError(Request request, String errorInfo, Exception e) {
		PrintLog.printDebug("SiteNavigationListActivity", "加载tab分类异常");
		activity.showErrorView();
	}
}
