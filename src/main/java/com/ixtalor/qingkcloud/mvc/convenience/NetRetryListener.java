/*
 * Retry action of the network error layout: it shows the loading dialog, then reruns initData,
 * which rebuilds the adapter and DataSource and loads again.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class NetRetryListener implements RefreshListener {
    final ConvenLoadCallback callback;

    NetRetryListener(ConvenLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void refresh() {
        callback.activity.showLoadingDialog(true);
        callback.activity.initData();
    }
}
