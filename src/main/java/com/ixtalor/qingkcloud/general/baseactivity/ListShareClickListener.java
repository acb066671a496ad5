/*
 * Share button handler that shares the activity's stored share title and platform URL with a fixed
 * description and the page type.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;

class ListShareClickListener implements View.OnClickListener {
    final BaseListActivity activity;

    ListShareClickListener(BaseListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.shareAction(this.activity, null, this.activity.shareTitle, "更多精彩，尽在样例电视!", null, this.activity.platformUrl, this.activity.pageType);
    }
}
