/*
 * Retry action for the list's full-screen error layout: it shows the loading dialog and reruns
 * initData, which rebuilds the data source.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ListRetryListener implements RefreshListener {
    final  ListDataListener listDataListener;

    ListRetryListener(ListDataListener listDataListener) {
        this.listDataListener = listDataListener;
    }

    @Override
    public void refresh() {
        this.listDataListener.activity.showLoadingDialog(true);
        this.listDataListener.activity.initData();
    }
}
