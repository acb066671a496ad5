/*
 * Login-state listener for CampaignDetailActivity. onPageStart makes xiaoXiView visible (0), and
 * onPageEnd hides it (8, View.GONE), so the view's state follows the last call received.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class XiaoXiVisibilityListener implements LoginStateListener {
    final CampaignDetailActivity activity;

    XiaoXiVisibilityListener(CampaignDetailActivity activity) {
        Class<Hack> hackClass = Hack.class;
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
