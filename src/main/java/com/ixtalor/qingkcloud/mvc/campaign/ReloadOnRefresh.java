/*
 * Retry listener bound to a CampaignDetailHolder. It reruns initData on the holder's activity and
 * shows the share button, leaving the loading indicator as it is.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ReloadOnRefresh implements RefreshListener {
    final CampaignDetailHolder host;

    ReloadOnRefresh(CampaignDetailHolder holder) {
        Class<Hack> hackClass = Hack.class;
        this.host = holder;
    }

    @Override
    public void refresh() {
        this.host.activity.initData();
        this.host.activity.shareButton.setVisibility(0);
    }
}
