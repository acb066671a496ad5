/*
 * Retry handler behind the my-posts error view. It reaches the activity through the owning
 * MyPostTopicDataCallback, shows the loading view over myPostTopicLayout only when the network is
 * up, and calls initData in either case.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * 类描述：失败页面点击时的回调
 */
class MyPostTopicRetryListener implements RefreshListener {

    final MyPostTopicDataCallback parent;

    MyPostTopicRetryListener(MyPostTopicDataCallback parent) {
        this.parent = parent;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(parent.activity)) {
            parent.activity.showLoadingView(true, parent.activity.myPostTopicLayout);
        }
        parent.activity.initData();
    }
}
