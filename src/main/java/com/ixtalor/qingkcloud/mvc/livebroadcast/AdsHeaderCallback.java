/*
 * Installs the loaded ad bar as the header of the live-broadcast list. It does this at most once,
 * sizes the bar from the screen width and shows the divider line.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.AbsListView;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;

class AdsHeaderCallback implements IndexAdsBar.ListCallBack{
	final LiveBroadListFragment fragment;

	AdsHeaderCallback(LiveBroadListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void callBack(IndexAdsBar indexAdsBar) {
		//添加广告栏
		if(fragment.listView.getHeaderViewsCount()<=0 && indexAdsBar.adsList!=null && indexAdsBar.adsList.size()>0){
			// Keeps a 2.16:1 width-to-height ratio; for example, a 1080 px wide screen gives
			// (int)(1080/2.16) = 500 px.
			int height = (int) (CommonUtils.getScreenWidth(fragment.mActivity)/2.16);
			indexAdsBar.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
			fragment.listView.addHeaderView(indexAdsBar);
			fragment.lineView.setVisibility(View.VISIBLE);
			fragment.loadAdData = false;
		}
	}
}
