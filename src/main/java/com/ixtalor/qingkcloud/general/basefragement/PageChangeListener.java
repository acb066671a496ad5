/*
 * Handles page selection: it rebinds the fragment's grid and refresh view to the selected page's
 * layout, then posts a ChannelSelectTask to apply that channel.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.HeaderGridView;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final BaseListFragement fragment;

    PageChangeListener(BaseListFragement fragement){
        this.fragment = fragement;
    }

    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Ignores pages beyond either the page views or the channel list, which keeps the task's
        // list lookup in range.
        if (i < fragment.viewList.size() && i < fragment.channelAdapter.getDataList().size()) {
            fragment.viewPagerPosition = i;
            fragment.hideChannelGridView();
            RelativeLayout rl_content = (RelativeLayout) fragment.viewList.get(i);
            fragment.gridView = (HeaderGridView) rl_content.findViewById(R.id.baseListView);
            fragment.xRefreshView = (XRefreshView) rl_content.findViewById(R.id.basepullLayout);
            fragment.setXrefreshView();
            Handler handler = new Handler();
            // Posting runs the channel switch after the current message, once the page change has
            // finished.
            handler.post(new ChannelSelectTask(this, i));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
