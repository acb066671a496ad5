/*
 * Retry action for the error layout added when the detail response fails to parse. It shows the
 * loading view over the detail layout again, reloads through initData and makes the share button
 * visible (0 is View.VISIBLE).
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class DetailErrorRetryListener implements RefreshListener {
    final NewsBlogDetailCallback detailCallback;

    DetailErrorRetryListener(NewsBlogDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        this.detailCallback.detailActivity.showLoadingView(true, this.detailCallback.detailActivity.newsblogDetailLayout);
        this.detailCallback.detailActivity.initData();
        this.detailCallback.detailActivity.shareButton.setVisibility(0);
    }
}
