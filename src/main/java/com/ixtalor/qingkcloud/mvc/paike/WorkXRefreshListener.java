/*
 * Ties the work detail list's gestures to the activity. Pull-down runs the base class's onRefresh
 * and then initData, and load more calls loadMoreData.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.util.Log;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;

 class WorkXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final WorkDetailActivity activity;

    WorkXRefreshListener( WorkDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        Log.e("WorkDetailActivity....", "触发下拉刷新事件  下拉刷新开始");
        this.activity.initData();
    }

    @Override
    public void onLoadMore(final boolean isSilence) {
        Log.e("WorkDetailActivity....", "加载更多事件开始");
        this.activity.loadMoreData();
    }
}
