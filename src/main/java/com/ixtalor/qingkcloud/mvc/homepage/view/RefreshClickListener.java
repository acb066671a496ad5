/*
 * Raises the bar's spotPage counter by one and calls refreshData, so each tap reloads with a page
 * value one higher than before.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

/**
 * 刷新事件监听类
 */
class RefreshClickListener implements View.OnClickListener {
    final IndexRecommendBar bar;

    RefreshClickListener(IndexRecommendBar paramIndexRecommendBar) {
        bar = paramIndexRecommendBar;
    }

    @Override
    public void onClick(View v) {
        bar.spotPage = bar.spotPage + 1;
        bar.refreshData();
    }
}
