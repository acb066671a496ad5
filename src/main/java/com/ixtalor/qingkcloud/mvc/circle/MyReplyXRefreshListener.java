/*
 * Connects pull-to-refresh and load-more on the my-replies list to the activity's data source,
 * with both reporting to listCallBack. When the network check fails, the XRefreshView is told to
 * stop refreshing or loading instead of sending a request.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：我的评论下拉刷新的回调
 */
class MyReplyXRefreshListener extends XRefreshView.SimpleXRefreshListener {

    final MyReplyActivity activity;

    MyReplyXRefreshListener(MyReplyActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("MyReplyActivity", "下拉刷新我发布的列表");
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshview.netErrorStopRefresh();
        } else {
            activity.mDataSource.refresh(activity.listCallBack);
        }
    }

    @Override
    public void onLoadMore(boolean silence) {
        PrintLog.printDebug("MyReplyActivity", "加载更多我发布的列表");
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshview.netErrorStopLoad();
        } else {
            // Load-more uses the same callback as refresh, so both first pages and later pages
            // arrive there.
            activity.mDataSource.loadMore(activity.listCallBack);
        }
    }
}
