/*
 * Runs after the listener's delay: it sets isRefresh so ConvenLoadCallback ends the pull with
 * stopRefresh, then refreshes the DataSource.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

class PullRefreshTask implements Runnable {
    final ConvenRefreshListener listener;

    PullRefreshTask(final ConvenRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.isRefresh = true;
        listener.activity.mDataSource.refresh(listener.activity.callBackListener);
    }
}
