/*
 * Restarts the activity's list from the first page: it resets the column count, marks the request
 * as a refresh, drops the cache flag and asks the data source to refresh.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

/**
 * 需要刷新时，重新请求列表数据
 */
class ListDataRefreshTask implements Runnable {
    final BaseListActivity activity;

    ListDataRefreshTask(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.gridView.setNumColumns(activity.columnCount);
        activity.refreshOrMore = 0;
        activity.isHaveCache = false;
        activity.dataSource.refresh(activity.callBackListener);
    }
}
