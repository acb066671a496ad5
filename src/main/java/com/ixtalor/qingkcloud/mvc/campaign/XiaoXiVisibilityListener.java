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
    public void show() {
        this.activity.xiaoXiView.setVisibility(0);
    }

    @Override
    public void hide() {
        this.activity.xiaoXiView.setVisibility(8);
    }
}
