/*
 * Closes the announcement detail screen when the bound view is clicked, by finishing the activity
 * it holds.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final  AnnouncementDetailsActivity activity;

    BackClickListener(AnnouncementDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
