/*
 * Turns pull-down and load-more gestures into data source calls. Each first sets refreshOrMore to
 * 0 or 1 so that ListDataListener knows which completion to signal.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

class ListPullDownListener implements PullToRefreshListView.OnPullDownListener {
    final  AnnouncementListActivity activity;

    ListPullDownListener(AnnouncementListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.refreshOrMore = 0;
        this.activity.mDataSource.refresh(this.activity.callBackListener);
    }

    @Override
    public void onMore() {
        this.activity.refreshOrMore = 1;
        this.activity.mDataSource.loadMore(this.activity.callBackListener);
    }
}
