/*
 * Tab click handler that moves the activity's view pager to the page with the clicked tab's index.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

class ChannelTabClickListener implements ItemClickListener {
    final BaseListActivity activity;

    ChannelTabClickListener(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int pos) {
        this.activity.viewPager.setCurrentItem(pos);
    }
}
