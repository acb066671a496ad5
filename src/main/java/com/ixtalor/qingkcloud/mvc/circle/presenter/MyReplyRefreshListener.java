/*
 * Converts pull-to-refresh and load-more gestures on the "my replies" list into data source
 * requests, recording the gesture in refreshOrMore first so MyReplyDataCallback can end the
 * matching animation if the request fails.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：我的回复列表刷新
 */
class MyReplyRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final MyReplyPresenter myReplyPresenter;

    MyReplyRefreshListener(MyReplyPresenter myReplyPresenter) {
        this.myReplyPresenter = myReplyPresenter;
    }
    @Override
    public void onRefresh() {
        PrintLog.printDebug("MyReplyPresenter","下拉刷新我发布的列表");
        // 1：下拉刷新
        myReplyPresenter.refreshOrMore = 1;
        myReplyPresenter.mDataSource.refresh(myReplyPresenter.listCallBack);

    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("MyReplyPresenter", "加载更多我发布的列表");
        // 2：加载更多
        myReplyPresenter.refreshOrMore = 2;
        // The isSilence flag is not consulted; every load-more request goes through the same
        // callback.
        myReplyPresenter.mDataSource.loadMore(myReplyPresenter.listCallBack);
    }
}
