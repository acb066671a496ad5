/*
 * Retry action for a failed campaign request. It reruns the activity's initData and makes the
 * share button visible, but does not turn the loading indicator back on.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class CampaignRetryRefresh implements RefreshListener {
    final CampaignLoadCallback host;

    CampaignRetryRefresh(CampaignLoadCallback campaignLoadCallback) {
        Class<Hack> hackClass = Hack.class;
        this.host = campaignLoadCallback;
    }

    @Override
    public void refresh() {
        this.host.activity.initData();
        this.host.activity.shareButton.setVisibility(0);
    }
}
