/*
 * Retry action that makes the live detail area visible again and asks the hosting activity to
 * reload the page. The context must be a BaseDetailActivity.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 重新显示并刷新详情数据
 */
class LiveDetailRefreshListener implements RefreshListener {
    final DetailInfoLayout layout;

    LiveDetailRefreshListener(DetailInfoLayout detailInfoLayout) {
        this.layout = detailInfoLayout;
    }

    @Override
    public void refresh() {
        this.layout.liveDetailLayout.setVisibility(View.VISIBLE);
        ((BaseDetailActivity) this.layout.myContext).onRefresh();
    }
}
