/*
 * Retry listener bound to a CampaignDetailHolder. It first shows the loading indicator over
 * newsblogDetailLayout, then reruns the activity's initData and makes the share button visible
 * again.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ReloadWithLoading implements RefreshListener {
    final CampaignDetailHolder host;

    ReloadWithLoading(CampaignDetailHolder holder) {
        Class<Hack> hackClass = Hack.class;
        this.host = holder;
    }

    @Override
    public void refresh() {
        this.host.activity.showLoadingView(true, this.host.activity.newsblogDetailLayout);
        this.host.activity.initData();
        this.host.activity.shareButton.setVisibility(0);
    }
}
