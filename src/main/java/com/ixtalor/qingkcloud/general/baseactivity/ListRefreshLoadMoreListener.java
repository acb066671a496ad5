/*
 * Turns pull-to-refresh and pull-up gestures into delayed reload or next-page requests, and stops
 * the gesture at once with a network-error state when the network check fails.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.os.Handler;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * 下拉刷新、上拉加载更多
 */
class ListRefreshLoadMoreListener extends XRefreshView.SimpleXRefreshListener {
    final BaseListActivity activity;

    ListRefreshLoadMoreListener(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!CommonUtils.isNetOk(activity)) {
            new Handler().postDelayed(new ListNetErrorStopRefreshTask(this), 100);
        } else {
            new Handler().postDelayed(new ListWithAdsRefreshTask(activity), 200);
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshView.netErrorStopLoad();
        } else if (activity.allowLoad) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.allowLoad = false;
                    // A value of 1 tells the load callback to stop the load-more gesture rather
                    // than the refresh one when the request fails.
                    activity.refreshOrMore = 1;
                    activity.dataSource.loadMore(activity.callBackListener);
                }
            }, 200);
        }
    }
}
