/*
 * Connects pull-to-refresh and load-more on the my-posts list to the activity's data source, with
 * both reporting to listCallBack. Each gesture checks the network first; when it is down, the
 * XRefreshView is told to stop refreshing or loading and no request is sent.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：我的发帖的下拉刷新的回调
 */
class MyPostTopicXRefreshListener extends XRefreshView.SimpleXRefreshListener {

    final MyPostTopicActivity activity;

    MyPostTopicXRefreshListener(MyPostTopicActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        PrintLog.printDebug("MyPostTopicActivity", "下拉刷新我发布的列表");
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshview.netErrorStopRefresh();
            return;
        }
        activity.mDataSource.refresh(activity.listCallBack);
    }

    @Override
    public void onLoadMore(boolean silence) {
        PrintLog.printDebug("MyPostTopicActivity", "加载更多我发布的列表");
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshview.netErrorStopLoad();
            return;
        }
        // loadMore reports to the same callback as refresh, so MyPostTopicDataCallback.loadList
        // receives both first pages and later pages.
        activity.mDataSource.loadMore(activity.listCallBack);
    }
}
