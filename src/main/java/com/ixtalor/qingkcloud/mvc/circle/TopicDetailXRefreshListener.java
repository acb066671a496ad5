/*
 * Maps gestures on the topic detail's XRefreshView. Pull-to-refresh reloads the whole topic
 * through initData, and load-more fetches further comments only for a published topic.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.util.Log;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：话题详情下拉刷新的回调
 */
class TopicDetailXRefreshListener extends XRefreshView.SimpleXRefreshListener {

    final TopicDetailActivity activity;

    TopicDetailXRefreshListener(TopicDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        Log.e("TopicDetailActivity", "触发下拉刷新事件  下拉刷新开始");
        activity.initData();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printDebug("TopicDetailActivity", "加载更多事件开始");
        // When currentTopic is null (the detail has not loaded) or its status is anything other
        // than "publish", loading is marked complete instead of requesting more comments.
        if (activity.currentTopic != null && "publish".equals(activity.currentTopic.getStatus())) {
            activity.loadMoreData();
        } else {
            activity.xRefreshView.setLoadComplete(true);
        }
    }
}
