/*
 * Maps XRefreshView pull gestures on the topic detail page to the activity's reload and paging
 * methods, gated on the loaded topic's status.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.util.Log;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * XRefreshView监听，处理上下拉刷新事件
 */
class PositionReplyXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final PositionReplyActivity activity;

    PositionReplyXRefreshListener(PositionReplyActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        Log.e("PositionReplyActivity", "触发下拉刷新事件  下拉刷新开始");
        // Refresh is skipped until a topic has loaded, and also when its status is check.
        // Otherwise it resets paging to beginNum as a first load before refreshData.
        if (activity.currentTopic != null && !"check".equals(activity.currentTopic.getStatus())) {
            PrintLog.printDebug("PositionReplyActivity", "触发下拉刷新事件  下拉刷新开始");
            activity.model.setBeginNum(activity.beginNum);
            activity.model.setFirstLoad(true);
            activity.refreshData();
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("PositionReplyActivity", "加载更多事件开始");
        // Loading more is allowed only for published topics, a narrower test than the one refresh
        // uses.
        if (activity.currentTopic != null && "publish".equals(activity.currentTopic.getStatus())) {
            activity.loadMoreData();
        }
    }
}
