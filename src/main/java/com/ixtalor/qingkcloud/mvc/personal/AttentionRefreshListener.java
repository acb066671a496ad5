/*
 * Retries loading the attention list: it shows the loading view over the parent layout, marks the
 * request as a plain load, and then starts it again.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class AttentionRefreshListener implements RefreshListener {

    final AttentionListActivity activity;

    AttentionRefreshListener(AttentionListActivity attentionListActivity) {
        activity = attentionListActivity;
    }

    @Override
    public void refresh() {
        activity.showLoadingView(true, activity.parentLayout);
        // Zero makes a later failure show the error view instead of stopping a pull gesture.
        activity.REFRESH_OR_MORE = 0;
        activity.initData();
    }
}
