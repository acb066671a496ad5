/*
 * Routes pull-to-refresh and load-more gestures to the activity's list model; a refresh also
 * reloads the ad banner when one has been built.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import com.andview.refreshview.XRefreshView;

//刷新监听
class ImgTextRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final ImgTextListActivity activity;

    ImgTextRefreshListener(ImgTextListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.listDataModel.refreshDate();
        // indexAdsBar stays null unless the component info turned ads on.
        if (activity.indexAdsBar != null) {
            activity.indexAdsBar.refreshData();
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        activity.listDataModel.loadMoreData();
    }
}
