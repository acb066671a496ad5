/*
 * Turns list scrolling into one distance for AppInfoActivity: while the first row is visible it
 * passes how far topPresenter has moved up, otherwise Integer.MAX_VALUE.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.widget.AbsListView;

import cn.jiajixin.nuwa.Hack;

/**
 * 列表滑动监听：按头部滑出的距离改变标题栏的渐变色
 */
class AppInfoScrollListener implements AbsListView.OnScrollListener {

    final AppInfoActivity activity;

    AppInfoScrollListener(AppInfoActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem == 0) {
            // getTop is zero or negative as the view moves up, so negating gives a growing
            // distance, e.g. a top of -120 gives 120.
            activity.onScrollChanged(-activity.topPresenter.getTop());
        } else {
            // 头部已完全滑出
            activity.onScrollChanged(Integer.MAX_VALUE);
        }
    }
}
