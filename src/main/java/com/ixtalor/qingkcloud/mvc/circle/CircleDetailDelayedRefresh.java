/*
 * Runnable that, when run, asks the circle detail activity's mDataSource to refresh and report to
 * the activity's listCallBack; any delay comes from whoever schedules it.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：延时刷新回调
 */
class CircleDetailDelayedRefresh implements Runnable {

    final CircleDetailActivity activity;

    CircleDetailDelayedRefresh(CircleDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        PrintLog.printDebug("CircleDetailActivity", "延时一秒刷新数据");
        activity.mDataSource.refresh(activity.listCallBack);
    }
}
