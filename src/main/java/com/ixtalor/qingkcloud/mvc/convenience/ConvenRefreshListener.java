/*
 * Reacts to pull-to-refresh and load-more gestures on the activity's XRefreshView. With no network
 * it stops the gesture in its network-error state; otherwise it schedules PullRefreshTask or
 * LoadMoreTask to run 200 ms later.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.os.Handler;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class ConvenRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final ConvenServiceActivity activity;

    ConvenRefreshListener(ConvenServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        PrintLog.printDebug("ConvenServiceActivity", "触发下拉刷新事件  下拉刷新开始");
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshView.netErrorStopRefresh();
        } else {
            //延时处理请求
            new Handler().postDelayed(new PullRefreshTask(this), 200);
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        super.onLoadMore(isSilence);
        PrintLog.printDebug("ConvenServiceActivity", "加载更多事件开始");
        if (!CommonUtils.isNetOk(activity)) {
            activity.xRefreshView.netErrorStopLoad();
        } else {
            //延时处理请求
            new Handler().postDelayed(new LoadMoreTask(this), 200);
        }
    }
}
