/*
 * Connects XRefreshView gestures to the activity's data source. Pulling down calls refresh and
 * pulling up calls loadMore, and both deliver their results to the activity's listCallBack. A null
 * data source makes either gesture do nothing.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * @类描述：刷新监听
 * 
 */
  class NotificationRefreshListener extends XRefreshView.SimpleXRefreshListener {

    final NotificationMessageActivity activity;

    NotificationRefreshListener(NotificationMessageActivity notificationMessageActivity) {

        this.activity = notificationMessageActivity;
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("NotificationMessageActivity", "下拉刷新列表");
        if(activity.mDataSource!=null){
            // The flag is set before the request starts, so that a failure in
            // NotificationLoadCallback knows which animation to stop: 1 for refresh, 2 for load
            // more.
            activity.REFRESH_OR_MORE = 1;
            activity.mDataSource.refresh(activity.listCallBack);
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("NotificationMessageActivity", "加载更多数据");
        if (activity.mDataSource != null) {
            activity.REFRESH_OR_MORE = 2;
            activity.mDataSource.loadMore(activity.listCallBack);
        }
    }
}
