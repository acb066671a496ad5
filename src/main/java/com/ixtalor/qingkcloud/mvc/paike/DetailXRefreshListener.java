/*
 * Connects the pull-down and load-more gestures on the snap detail list to the activity. Before
 * each load it records in refreshOrMore which gesture started it: 1 for refresh and 2 for load
 * more.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.util.Log;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;

  class DetailXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final PaiKeDetailActivity activity;

    DetailXRefreshListener( PaiKeDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        Log.e("PaiKeDetailActivity", "下拉刷新开始");
        // Set before refreshData is called so the value is in place while that load runs.
        this.activity.refreshOrMore = 1;
        this.activity.refreshData();
    }

    @Override
    public void onLoadMore(final boolean isSilence) {
        Log.e("PaiKeDetailActivity", "加载更多事件开始");
        this.activity.refreshOrMore = 2;
        this.activity.loadMoreData();
    }
}
