/*
 * Retry handler for the topic detail screen that shows the loading view over topicDetailLayout
 * when the network check passes, then calls initData.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * 类描述：刷新回调
 */
class TopicDetailRefreshListener implements RefreshListener {

    final TopicDetailActivity activity;

    TopicDetailRefreshListener(TopicDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(activity)) {
            activity.showLoadingView(true, activity.topicDetailLayout);
        }
        // initData is called whether or not the network check passed; only the loading view is
        // skipped when offline.
        activity.initData();
    }
}
