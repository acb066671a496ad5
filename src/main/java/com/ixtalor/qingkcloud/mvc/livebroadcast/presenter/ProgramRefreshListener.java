/*
 * Routes pull-down on the program list to refreshListData and pull-up to loadMoreList on
 * LiveProgramPresenter, which does the request itself.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.andview.refreshview.XRefreshView;

class ProgramRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final LiveProgramPresenter presenter;

    ProgramRefreshListener(LiveProgramPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        presenter.refreshListData();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // 上拉加载
        presenter.loadMoreList();
    }
}
