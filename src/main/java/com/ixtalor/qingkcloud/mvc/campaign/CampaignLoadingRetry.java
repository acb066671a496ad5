/*
 * Retry action for the campaign no-content error. It shows the loading indicator over
 * newsblogDetailLayout, reruns the activity's initData, and makes the share button visible again
 * (0 is View.VISIBLE).
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class CampaignLoadingRetry implements RefreshListener {
    final CampaignLoadCallback host;

    CampaignLoadingRetry(CampaignLoadCallback campaignLoadCallback) {
        Class<Hack> hackClass = Hack.class;
        this.host = campaignLoadCallback;
    }

    @Override
    public void refresh() {
        this.host.activity.showLoadingView(true, this.host.activity.newsblogDetailLayout);
        this.host.activity.initData();
        this.host.activity.shareButton.setVisibility(0);
    }
}
