/*
 * Shows the player's message reminder when a page starts and hides it when the page ends.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

/**
 * 消息提醒显示/隐藏监听
 */
class TipVisibilityListener implements LoginStateListener {
    final LiveVideoDetailActivity activity;

    TipVisibilityListener(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void onPageStart() {
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        this.activity.playVideoView.showXiaoXiTiXing(0);
    }

    @Override
    public void onPageEnd() {
        this.activity.playVideoView.showXiaoXiTiXing(8);
    }
}
