/*
 * Retry action for the empty-content layout built by DetailsDataListener. It reaches the activity
 * through that listener, reruns initData and restores the share button that path hid.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class DetailsRetryListener implements RefreshListener {
    final  DetailsDataListener detailsListener;

    DetailsRetryListener(DetailsDataListener detailsListener) {
        this.detailsListener = detailsListener;
    }

    @Override
    public void refresh() {
        this.detailsListener.activity.initData();
        this.detailsListener.activity.shareButton.setVisibility(View.VISIBLE);
    }
}
