/*
 * Pull-to-refresh listener for CirCleListView. Each gesture first records its kind in
 * refreshOrMore, 1 for refresh and 2 for load-more, so CirCleTopicCallBack knows which animation
 * to stop on a network error. A refresh also reloads the hot-circle header before refreshing the
 * topic list.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class CirCleRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final CirCleListView circleView;

    CirCleRefreshListener(CirCleListView view) {
        this.circleView = view;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("CirCleListView", "下拉刷新推荐列表内容");
        this.circleView.refreshOrMore = 1;
        this.circleView.hotCircleView.getHotCircleData();
        this.circleView.mDataSource.refresh(this.circleView.listCallBack);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("CirCleListView", "加载推荐更多内容");
        this.circleView.refreshOrMore = 2;
        this.circleView.mDataSource.loadMore(this.circleView.listCallBack);
    }
}
