/*
 * Runnable that starts a next-page load. It sets allowLoad to false to block further load-more
 * requests and marks the request as paging with refreshOrMore 1.
 */
package com.ixtalor.qingkcloud.general.basefragement;

class LoadMoreTask implements Runnable {
    final XRefreshCallback outer;
    LoadMoreTask(XRefreshCallback outer) {
        this.outer = outer;

    }
    @Override
    public void run() {
        outer.fragment.allowLoad = false;
        outer.fragment.refreshOrMore = 1;
        outer.fragment.dataSource.loadMore(outer.fragment.callBackListener);
    }
}
