/*
 * Refresh task that resets the grid's column count and the refresh flags, refreshes the ad bar if
 * one exists, then asks dataSource to refresh with callBackListener.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

class ListWithAdsRefreshTask implements Runnable {
    final BaseListActivity activity;

    ListWithAdsRefreshTask(BaseListActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.gridView.setNumColumns(this.activity.columnCount);
        // refreshOrMore 0 marks this load as a refresh, and isHaveCache is cleared before new data
        // arrives.
        this.activity.refreshOrMore = 0;
        this.activity.isHaveCache = false;
        if (this.activity.indexAdsBar != null) {
            this.activity.indexAdsBar.refreshData();
        }
        this.activity.dataSource.refresh(this.activity.callBackListener);
    }
}
