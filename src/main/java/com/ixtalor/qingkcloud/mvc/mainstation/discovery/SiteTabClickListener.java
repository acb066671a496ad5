/*
 * Switches the site list to a tapped category tab. It moves the highlight, redraws the strip and
 * stores the tapped Category's id as currentTab. Only then does it call loadTabData, which reads
 * that field to build the new DataSource.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;

import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SiteTabClickListener implements ItemClickListener {

	SiteTabClickListener(SiteNavigationListActivity siteNavigationListActivity) {
		this.activity = siteNavigationListActivity;
	}

	final SiteNavigationListActivity activity;

	@Override
	public void onItemClick(View itemView, int position) {
		PrintLog.printDebug("SiteNavigationListActivity", "--当前点击的标签---" + position);
		activity.tabAdapter.setForcused(position);
		activity.tabAdapter.notifyDataSetChanged();
		// position indexes the list that TabListCallback last gave the adapter, so the two must
		// stay in step.
		activity.currentTab = ((Category) activity.tabAdapter.getDataList().get(position)).getCategoryId();
		activity.loadTabData();
	}
}
