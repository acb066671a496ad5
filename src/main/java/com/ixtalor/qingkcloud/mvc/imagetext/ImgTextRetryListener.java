/*
 * Retries a failed load by rerunning the activity's initData, which restarts the component info
 * and channel requests.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

//刷新功能
class ImgTextRetryListener implements RefreshListener {
    final ImgTextListActivity activity;

    ImgTextRetryListener(ImgTextListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        activity.initData();
    }
}
