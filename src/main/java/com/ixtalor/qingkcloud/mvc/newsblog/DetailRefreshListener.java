/*
 * Retry action for the error layout added when the detail request itself fails. Unlike the
 * parse-error retry, it shows a loading dialog rather than the in-layout loading view before
 * calling initData.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class DetailRefreshListener implements RefreshListener {
    final NewsBlogDetailCallback detailCallback;

    DetailRefreshListener(NewsBlogDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        this.detailCallback.detailActivity.showLoadingDialog(true);
        this.detailCallback.detailActivity.initData();
        // Restores the share button, which systemError had set to GONE (8).
        this.detailCallback.detailActivity.shareButton.setVisibility(0);
    }
}
