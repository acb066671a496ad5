/*
 * Turns pull-to-refresh and load-more gestures on the "my posts" list into data source requests,
 * first recording the gesture in the presenter's refreshOrMore so MyPostDataCallback can stop the
 * matching animation on failure.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：我发布的刷新
 */
class MyPostRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final MyPostPresenter myPostPresenter;

    MyPostRefreshListener(MyPostPresenter myPostPresenter) {
        this.myPostPresenter = myPostPresenter;
    }
    @Override
    public void onRefresh() {
        PrintLog.printDebug("MyPostPresenter","下拉刷新我发布的列表");
        // 1：下拉刷新
        myPostPresenter.refreshOrMore = 1;
        // refreshOrMore is set before the request, so an error reported by the callback sees the
        // right mode.
        myPostPresenter.mDataSource.refresh(myPostPresenter.listCallBack);

    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("MyPostPresenter", "加载更多我发布的列表");
        // 2：加载更多
        myPostPresenter.refreshOrMore = 2;
        myPostPresenter.mDataSource.loadMore(myPostPresenter.listCallBack);
    }
}
