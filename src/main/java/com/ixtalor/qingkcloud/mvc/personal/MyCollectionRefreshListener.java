/*
 * Retry action for the collection page's net error layout: it shows the loading view over the
 * collection layout, then asks the activity to load its data again.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class MyCollectionRefreshListener implements RefreshListener {

    final MyCollectionLoadCallback loadCallback;

    MyCollectionRefreshListener(MyCollectionLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void refresh() {
        loadCallback.activity.showLoadingView(true,
                loadCallback.activity.myCollectLayout);
        loadCallback.activity.loadData();
    }
}
