/*
 * Maps pull-down on the replay list to the presenter's refreshListData and pull-up to
 * loadMoreListData; no refreshOrMore flag is set here.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.andview.refreshview.XRefreshView;

class PlayBackRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final PlayBackPresenter presenter;

    PlayBackRefreshListener(PlayBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        //下拉刷新
        presenter.refreshListData();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        //上拉加载
        presenter.loadMoreListData();
    }
}
