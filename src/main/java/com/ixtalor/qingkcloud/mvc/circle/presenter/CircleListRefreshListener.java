/*
 * Forwards pull-to-refresh and load-more gestures from the XRefreshView to the presenter's list
 * model, which does the fetching; no paging mode is recorded here.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：圈子列表刷新事件
 */
class CircleListRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final CircleListPresenter circleListPresenter;

    CircleListRefreshListener(CircleListPresenter circleListPresenter) {
        this.circleListPresenter = circleListPresenter;
    }
    @Override
    public void onRefresh() {
        PrintLog.printDebug("CircleListPresenter", "下拉刷新推荐列表内容");
        circleListPresenter.listModel.refreshData();

    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("CircleListPresenter", "加载推荐更多内容");
        // Called when the user pulls up past the end of the list; the isSilence flag is not
        // consulted.
        circleListPresenter.listModel.loadMoreData();
    }

}
