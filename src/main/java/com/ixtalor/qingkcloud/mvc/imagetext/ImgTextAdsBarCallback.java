/*
 * Attaches the ad banner as a list header once the banner reports back, sizing it to the screen
 * width and showing the divider line under the channel bar.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;

class ImgTextAdsBarCallback implements IndexAdsBar.ListCallBack {

    final ImgTextListActivity activity;

    ImgTextAdsBarCallback(ImgTextListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callBack(IndexAdsBar indexAdsBar) {
        // addlistview头部
        if (activity.listView.getHeaderViewsCount() <= 0) {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if (indexAdsBar.adsList != null && indexAdsBar.adsList.size() > 0) {
                // Height keeps a 2.16 width-to-height ratio; a 1080 px wide screen gives 500 px.
                int adHeight = (int) (CommonUtils.getScreenWidth(activity) / 2.16);
                indexAdsBar.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
                activity.listView.addHeaderView(indexAdsBar);
                activity.lineView.setVisibility(View.VISIBLE);
                activity.loadAdData = false;
            }
        }
    }
}
