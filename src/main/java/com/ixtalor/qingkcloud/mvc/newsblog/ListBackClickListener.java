/*
 * Back-button handler for the list screen. It either closes the activity or leaves an open
 * channel's pager and returns to the program type list.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

class ListBackClickListener implements View.OnClickListener {
    final NewsBlogListActivity listActivity;

    ListBackClickListener(NewsBlogListActivity newsBlogListActivity) {
        this.listActivity = newsBlogListActivity;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // Finishes when there is no data or when channelId is already "-1", the value that marks
        // the type list as showing.
        if (this.listActivity.dataList.isEmpty() || "-1".equals(this.listActivity.channelId)) {
            this.listActivity.finish();
            return;
        }
        this.listActivity.programXRefreshView.setVisibility(0);
        this.listActivity.viewPager.setVisibility(8);
        this.listActivity.mCenterTitleView.setText(this.listActivity.compenInfo.getComponentName());
        // Resetting to "-1" makes the next back press finish the activity.
        this.listActivity.channelId = "-1";
    }
}
