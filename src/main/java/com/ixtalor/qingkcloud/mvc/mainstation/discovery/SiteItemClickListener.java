/*
 * Opens an app's home page from a tapped row of the site navigation list. The row's Category
 * content id becomes the "appInfoId" parameter of the "mainAppInfoPage" scheme route.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class SiteItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	SiteItemClickListener(SiteNavigationListActivity siteNavigationListActivity) {
		this.activity = siteNavigationListActivity;
	}

	final SiteNavigationListActivity activity;

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		PrintLog.printDebug("SiteNavigationListActivity", "跳转到手机台主页");
		// Adapter rows must be Category objects; the route uses the content id, not the category
		// id.
		Category item = (Category) adapterView.getItemAtPosition(i);

		HashMap<String, String> passInMap = new HashMap<String, String>();
		passInMap.put("appInfoId", item.getContentId());
		RouteNavigator.buildSchemeUrl(activity, "mainAppInfoPage", passInMap, true);
	}
}
