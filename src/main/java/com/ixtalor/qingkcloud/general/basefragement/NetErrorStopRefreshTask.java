/*
 * Runnable that ends a pull-down refresh in the refresh view's network-error state.
 */
package com.ixtalor.qingkcloud.general.basefragement;

class NetErrorStopRefreshTask implements Runnable {
    final XRefreshCallback outer;
    NetErrorStopRefreshTask(XRefreshCallback outer) {
        this.outer = outer;
    }
    @Override
    public void run() {
        outer.fragment.xRefreshView.netErrorStopRefresh();
    }
}
