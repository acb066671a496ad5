/*
 * Runnable that calls the topic detail activity's refreshData when run, so the reload can be
 * posted for later execution.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

class TopicDetailRefreshRunnable implements Runnable {

    final TopicDetailActivity activity;

    TopicDetailRefreshRunnable(TopicDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        activity.refreshData();
    }
}
