/*
 * Pull-to-refresh listener for the discovery list; it records the load mode in refreshOrMore
 * before each request, so that a failure stops the matching animation.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class DiscoveryXRefreshListener extends XRefreshView.SimpleXRefreshListener {

    final DiscoveryFragment fragment;

    DiscoveryXRefreshListener(DiscoveryFragment inFragment) {
        fragment = inFragment;
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("DiscoveryFragment", "刷新列表数据");
        fragment.refreshOrMore = 1;
        // A pull refresh reloads both the news list and the hot-follows header.
        fragment.mDataSource.refresh(fragment.listCallBack);
        //刷新列表
        fragment.hotFollowsPresenter.refreshDataList();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("DiscoveryFragment", "加载更多数据");
        fragment.refreshOrMore = 2;
        fragment.mDataSource.loadMore(fragment.listCallBack);
    }
}
