/*
 * Runs after the listener's delay: it clears isRefresh so ConvenLoadCallback finishes with
 * setLoadComplete, then requests more data from the DataSource.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

class LoadMoreTask implements Runnable {
    final ConvenRefreshListener listener;

    LoadMoreTask(final ConvenRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.isRefresh = false;
        listener.activity.mDataSource.loadMore(listener.activity.callBackListener);
    }
}
