/*
 * Reacts to a refresh request on the visit history screen by asking the activity to request the
 * history list again.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class HistoryRefreshListener implements RefreshListener {
    final VisitHistoryActivity activity;

    HistoryRefreshListener(VisitHistoryActivity visitHistoryActivity) {
        activity = visitHistoryActivity;
    }

    @Override
    public void refresh() {
        activity.requestHistoryList();
    }
}
