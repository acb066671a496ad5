/*
 * Routes pull gestures on the feedback list to the activity's data source, setting isRefresh first
 * so FeedBackLoadCallback knows whether to finish a refresh or a load-more.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;

/**
 * Description:我的反馈项目下拉刷新点击事件类
 */
class FeedBackPullDownListener implements PullToRefreshListView.OnPullDownListener{
    final FeedBackActivity feedBackActivity;//我的反馈页面

    FeedBackPullDownListener(FeedBackActivity feedBackActivity){
        this.feedBackActivity = feedBackActivity;
    }

    @Override
    public void onRefresh() {
        feedBackActivity.isRefresh=true;
        feedBackActivity.dataSource.refresh(feedBackActivity.loadCallBack);
    }

    @Override
    public void onMore() {
        // This must be false before loadMore so the callback runs the footer and empty-state
        // logic.
        feedBackActivity.isRefresh=false;//加载更多
        feedBackActivity.dataSource.loadMore(feedBackActivity.loadCallBack);
    }
}
