/*
 * Turns the collection list's pull-down and pull-up gestures into data source refresh and
 * load-more requests, and the activity's load callback answers both.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

class MyCollectionPullListener implements PullToRefreshListView.OnPullDownListener {
    final MyCollectionActivity                  activity;

    MyCollectionPullListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Set before the request because MyCollectionLoadCallback reads isRefresh to choose
        // between its refresh branch and its load-more branch.
        activity.isRefresh = true;
        activity.dataSource.refresh(activity.loadCallBack);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onMore() {
        activity.isRefresh = false;
        activity.dataSource.loadMore(activity.loadCallBack);
    }
}
