/*
 * Reloads the detail page on a refresh request by rerunning the activity's initData, and shows the
 * share button again, since the empty-content path hides it.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class DetailsRefreshListener implements RefreshListener {
    final AnnouncementDetailsActivity activity;

    DetailsRefreshListener(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        this.activity.initData();
        this.activity.shareButton.setVisibility(View.VISIBLE);
    }
}
