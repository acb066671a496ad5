/*
 * Retry handler for the network-error page: it shows the loading view, resets the load mode to 0,
 * brings the list back and reruns the fragment's initial data load.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class DiscoveryRefreshListener implements RefreshListener {

    final DiscoveryFragment fragment;

    DiscoveryRefreshListener(DiscoveryFragment inFragment) {
        fragment = inFragment;
    }

    @Override
    public void refresh() {
        fragment.mActivity.showLoadingView(true,fragment.parentLayout);
        fragment.refreshOrMore = 0;
        fragment.xRefreshView.setVisibility(View.VISIBLE);
        fragment.initData();
    }
}
