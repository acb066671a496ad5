/*
 * Connects pull-to-refresh on LiveBroadListFragment to its data model. Pulling down reloads the
 * list, and the ad bar too when one exists; pulling up asks the model for more data.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;

/**
 * 刷新事件监听
 */
 class LiveBroadListRefreshListener extends XRefreshView.SimpleXRefreshListener {

    final LiveBroadListFragment fragment;

    LiveBroadListRefreshListener(LiveBroadListFragment listFragment) {
        Class hackClass = Hack.class;
        this.fragment = listFragment;
    }

    public void onRefresh() {
        fragment.listDataModel.refreshDate();
        if (fragment.indexAdsBar != null) {
            fragment.indexAdsBar.refreshData();
        }
    }

    public void onLoadMore(boolean b) {
        fragment.listDataModel.loadMoreData();
    }

}
