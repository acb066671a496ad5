/*
 * Click handler for the channel grid that moves the activity's view pager to the page with the
 * clicked item's index.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.helper.PrintLog;

class ChannelGridItemClickListener implements AdapterView.OnItemClickListener {
    final BaseListActivity activity;

    ChannelGridItemClickListener(BaseListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        PrintLog.printDebug("BaseListActivity", "点击频道gridview==切换分类");
        // This relies on grid position N matching pager page N.
        this.activity.viewPager.setCurrentItem(position);
    }
}
