/*
 * Retry handler for the network error layout on the my-feedback screen, reaching the activity
 * through the load callback that created it.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * Description:我的反馈网络错误事件类
 */
class FeedBackNetErrorRefreshListener implements RefreshListener {
    final FeedBackLoadCallback feedBackLoadCallback;//我的反馈数据加载回调

    FeedBackNetErrorRefreshListener(FeedBackLoadCallback feedBackLoadCallback){
        this.feedBackLoadCallback = feedBackLoadCallback;
    }

    @Override
    public void refresh() {
        // The loading view covers feedbackLayout only when the network is up; the reload is
        // requested either way.
        if (CommonUtils.isNetOk(feedBackLoadCallback.feedBackActivity)) {
            feedBackLoadCallback.feedBackActivity.showLoadingView(true, feedBackLoadCallback.feedBackActivity.feedbackLayout);
        }
        feedBackLoadCallback.feedBackActivity.initData();// 重新请求数据
    }
}
