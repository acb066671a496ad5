/*
 * Connects pull-to-refresh and load-more on the circle detail list to the activity's data source,
 * with both requests reporting to the same listCallBack. Before each request it sets refreshOrMore
 * to 1 for a refresh or 2 for load-more, recording which kind of request is in flight. No network
 * check is made before either request.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：圈子详情推荐列表下拉刷新的回调
 */
class CircleDetailXRefreshListener extends XRefreshView.SimpleXRefreshListener {

    final CircleDetailActivity activity;

    CircleDetailXRefreshListener(CircleDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("CircleDetailActivity", "下拉刷新推荐列表内容");
        activity.refreshOrMore = 1;
        activity.mDataSource.refresh(activity.listCallBack);
    }

    @Override
    public void onLoadMore(boolean silence) {
        PrintLog.printDebug("CircleDetailActivity", "加载推荐更多内容");
        activity.refreshOrMore = 2;
        activity.mDataSource.loadMore(activity.listCallBack);
    }
}
