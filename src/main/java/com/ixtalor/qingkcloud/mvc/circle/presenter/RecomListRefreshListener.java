/*
 * Turns gestures on the recommended list into data source requests, saving the mode in
 * refreshOrMore before each request so RecomListDataCallback can end the right animation on
 * failure.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：推荐列表刷新事件
 */
class RecomListRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final RecomListPresenter recomListPresenter;

    RecomListRefreshListener(RecomListPresenter recomListPresenter) {
        this.recomListPresenter = recomListPresenter;
    }
    @Override
    public void onRefresh() {
        PrintLog.printDebug("RecomListPresenter", "下拉刷新推荐列表内容");
        // 1：下拉刷新
        recomListPresenter.refreshOrMore = 1;
        recomListPresenter.mDataSource.refresh(recomListPresenter.listCallBack);
        // A pull-to-refresh also reloads the header view when one exists; load-more leaves the
        // header alone.
        if (recomListPresenter.topView != null) {
            recomListPresenter.topView.refreshListData();
        }

    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("RecomListPresenter", "加载推荐更多内容");
        // 2：加载更多
        recomListPresenter.refreshOrMore = 2;
        recomListPresenter.mDataSource.loadMore(recomListPresenter.listCallBack);
    }
}
