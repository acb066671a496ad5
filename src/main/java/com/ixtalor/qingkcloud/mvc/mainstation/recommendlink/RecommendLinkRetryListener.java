/*
 * Retry action behind the error layout: it reaches the activity through the callback it was built
 * with, shows the loading dialog and reruns initData, which rebuilds the data source.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class RecommendLinkRetryListener implements RefreshListener {
    final RecommendLinkCallback callback;

    RecommendLinkRetryListener(RecommendLinkCallback recommendlinkcallback) {
        this.callback = recommendlinkcallback;
    }

    
    @Override
    public void refresh() {
        callback.activity.showLoadingDialog(true);
        callback.activity.initData();
    }
    
}
