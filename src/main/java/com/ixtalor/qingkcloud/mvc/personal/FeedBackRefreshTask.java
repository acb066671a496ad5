/*
 * Runnable that reloads the feedback list, refreshing in place through the data source when the
 * list is visible and otherwise restarting the load with initData.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

class FeedBackRefreshTask implements Runnable{
    final FeedBackActivity feedBackActivity;//我的反馈页面

    FeedBackRefreshTask(FeedBackActivity feedBackActivity){
        this.feedBackActivity = feedBackActivity;
    }

    @Override
    public void run() {
        // 列表可见时刷新数据，否则重新加载数据
        if (feedBackActivity.feedbackListView.getVisibility() == View.VISIBLE) {
            feedBackActivity.isRefresh = true;
            feedBackActivity.dataSource.refresh(feedBackActivity.loadCallBack);
        } else {
            feedBackActivity.initData();
        }
    }
}
