/*
 * Opens the news detail page when a row in the app info screen's news list is tapped. The row's
 * news id goes to the route navigator under the "newsID" key, and rows with no bean or an empty
 * news id do nothing.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class AppInfoNewsItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	AppInfoNewsItemClickListener(AppInfoActivity appInfoActivity) {
		this.activity = appInfoActivity;
	}

	final AppInfoActivity activity;

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		PrintLog.printDebug("AppInfoActivity", "跳转到资讯详情页");
		// The cast requires the list's adapter to hold NewsBlogBean entries.
		NewsBlogBean item = (NewsBlogBean) adapterView.getItemAtPosition(position);
		if (item != null && !CommonUtils.isEmpty(item.getNewsId())) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("newsID", item.getNewsId());
			RouteNavigator.buildSchemeUrl(activity, "newsDetail", params, true);
		}
	}
}
