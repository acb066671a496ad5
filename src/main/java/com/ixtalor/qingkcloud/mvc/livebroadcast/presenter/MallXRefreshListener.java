/*
 * Handles pull-down and pull-up gestures on the goods list. refreshOrMore is set to 1 or 2 before
 * fetching, so MallLoadCallback can stop the matching indicator if the request fails.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.andview.refreshview.XRefreshView;

class MallXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final MallPresenter presenter;

    MallXRefreshListener(MallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        presenter.refreshOrMore = 1;
        presenter.mDataSource.refresh(presenter.myLoadListCallBack);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        // 上拉加载
        presenter.refreshOrMore = 2;
        presenter.mDataSource.loadMore(presenter.myLoadListCallBack);
    }
}
