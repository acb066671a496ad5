/*
 * Closes its CampaignDetailActivity by calling finish() when the view it is attached to is
 * clicked; it keeps no other state.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

class ActivityCloseListener implements View.OnClickListener {
    final CampaignDetailActivity activity;

    ActivityCloseListener(CampaignDetailActivity campaignDetailActivity) {
        Class<Hack> hackClass = Hack.class;
        this.activity = campaignDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
