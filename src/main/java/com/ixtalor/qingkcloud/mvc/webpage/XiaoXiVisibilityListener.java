package com.ixtalor.qingkcloud.mvc.webpage;

import com.ixtalor.qingkcloud.general.listener.ShowHideListener;

class XiaoXiVisibilityListener implements ShowHideListener {
    final CommonWebActivity activity;

    XiaoXiVisibilityListener(CommonWebActivity activity) {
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
