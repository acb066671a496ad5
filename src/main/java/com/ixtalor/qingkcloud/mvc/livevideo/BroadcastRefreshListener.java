/*
 * Retry action for the network-error view that appears when the schedule request fails. It asks
 * the hosting activity to reload the page.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 网络错误后重新加载页面
 */
class BroadcastRefreshListener implements RefreshListener {
    final BroadcastResponseCallback callback;

    BroadcastRefreshListener(BroadcastResponseCallback broadcastResponseCallback) {
        this.callback = broadcastResponseCallback;
    }

    @Override
    public void refresh() {
        ((BaseDetailActivity) this.callback.layout.myContext).onRefresh();
    }
}
