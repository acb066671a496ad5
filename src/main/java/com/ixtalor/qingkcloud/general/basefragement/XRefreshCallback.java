/*
 * Connects XRefreshView gestures to fragment loads. A pull-down posts a refresh task after 200 ms,
 * or a network-error stop after 100 ms when offline. A pull-up starts a load-more only while
 * allowLoad is true.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.os.Handler;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class XRefreshCallback extends XRefreshView.SimpleXRefreshListener {
    final BaseListFragement fragment;

    XRefreshCallback(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        PrintLog.printDebug("BaseListFragement", "触发下拉刷新事件  下拉刷新开始");

        if (!CommonUtils.isNetOk(fragment.mActivity)) {
            new Handler().postDelayed(new NetErrorStopRefreshTask(this), 100);
        } else {
            new Handler().postDelayed(new RefreshDataTask(this), 200);
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        super.onLoadMore(isSilence);
        PrintLog.printDebug("BaseListFragement", "加载更多事件开始");
        if (!CommonUtils.isNetOk(fragment.mActivity)) {
            // When offline, load-more stops at once, without a posted delay.
            fragment.xRefreshView.netErrorStopLoad();
        } else {
            // LoadMoreTask clears allowLoad, so repeated pull-ups post at most one load until
            // something sets it back to true.
            if (fragment.allowLoad)
                new Handler().postDelayed(new LoadMoreTask(this), 200);
        }
    }
}
