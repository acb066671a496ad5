/*
 * Click handler that shares the community channel through the host activity, using the loaded
 * component's name and platform URL.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
   final CommunityFragment fragment;
      ShareClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // compenInfo is set by CompenInfoLoadListener. Until that load succeeds, a click does
        // nothing.
        if (fragment.compenInfo != null) {
            fragment.mActivity.shareAction(fragment.mActivity, null, fragment.compenInfo.getComponentName() + "_示例频道",
                    "更多精彩，尽在示例频道!", null, fragment.compenInfo.getPlatformUrl(), "liveCircle");
        }
    }
}
