/*
 * Task that stops the activity's current XRefreshView in its network-error state; it reaches the
 * activity through the ListRefreshLoadMoreListener it holds.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

class ListNetErrorStopRefreshTask implements Runnable {
    final ListRefreshLoadMoreListener listener;

    ListNetErrorStopRefreshTask(ListRefreshLoadMoreListener baseListActivity$7) {
        this.listener = baseListActivity$7;
    }

    public void run() {
        this.listener.activity.xRefreshView.netErrorStopRefresh();
    }
}
