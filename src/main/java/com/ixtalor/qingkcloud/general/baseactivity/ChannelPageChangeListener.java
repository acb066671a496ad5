/*
 * Reacts to the channel pager's page selection. It records the position, hides the channel grid
 * and points the activity's gridView and xRefreshView at the selected page's views. The rest of
 * the channel switch is posted as a ChannelPageSelectTask. The scroll callbacks are unused.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.HeaderGridView;

class ChannelPageChangeListener implements ViewPager.OnPageChangeListener {
    final BaseListActivity activity;

    ChannelPageChangeListener(BaseListActivity activity) {
        this.activity = activity;
    }

    public void onPageSelected(int position) {
        // Positions past the end of either viewList or the channel data are ignored. For example,
        // with 5 pages and 4 channels, position 4 does nothing.
        if (position < this.activity.viewList.size() && position < this.activity.channelAdapter.getDataList().size()) {
            this.activity.viewPagerPosition = position;
            this.activity.hideChannelGridView();
            RelativeLayout baseListLayout = (RelativeLayout) this.activity.viewList.get(position);
            // The shared gridView and xRefreshView fields are re-pointed here, so later loading
            // and refresh calls act on the page now shown.
            this.activity.gridView = (HeaderGridView) baseListLayout.findViewById(R.id.baseListView);
            this.activity.xRefreshView = (XRefreshView) baseListLayout.findViewById(R.id.basepullLayout);
            this.activity.setXrefreshView();
            // The new Handler uses the current thread's looper, so the task runs on a later pass
            // of that looper rather than inside this callback.
            new Handler().post(new ChannelPageSelectTask(this, position));
        }
    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    public void onPageScrollStateChanged(int arg0) {
    }
}
