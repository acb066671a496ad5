/*
 * Forwards XRefreshView pull-down and load-more gestures on the attention list to the activity's
 * data source, and both kinds of request are answered by the same activity callback.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.andview.refreshview.XRefreshView;

/**
 * 下拉刷新或加载
 */
class AttentionListRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final AttentionListActivity                 activity;

    AttentionListRefreshListener(AttentionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The mode is stored on the activity before the request starts: 1 for a refresh here and 2
        // for a load-more below, and both are answered by dataListCallBack.
        activity.REFRESH_OR_MORE = 1;
        activity.dataSource.refresh(activity.dataListCallBack);
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        activity.REFRESH_OR_MORE = 2;
        activity.dataSource.loadMore(activity.dataListCallBack);
    }
}
