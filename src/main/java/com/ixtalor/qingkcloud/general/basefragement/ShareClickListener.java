/*
 * Share button handler that passes the stored share title, platform url and page type, plus a
 * fixed description, to the activity's share action.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.view.View;

class ShareClickListener implements View.OnClickListener{
    final BaseListFragement fragment;

    ShareClickListener(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.shareAction(fragment.mActivity, null, fragment.shareTitle, "更多精彩，尽在星河视听!", null, fragment.platformUrl, fragment.pageType);
    }
}
