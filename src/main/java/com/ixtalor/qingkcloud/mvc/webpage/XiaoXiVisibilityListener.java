/*
 * Shows xiaoXiView when a page starts and hides it when the page ends; 0 and 8 are View.VISIBLE
 * and View.GONE.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class XiaoXiVisibilityListener implements LoginStateListener {
    final CommonWebActivity activity;

    XiaoXiVisibilityListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStart() {
        this.activity.xiaoXiView.setVisibility(0);
    }

    @Override
    public void onPageEnd() {
        this.activity.xiaoXiView.setVisibility(8);
    }
}
