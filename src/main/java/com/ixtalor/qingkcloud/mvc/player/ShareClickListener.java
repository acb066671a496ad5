/*
 * Handles the share button. With a network it pauses playback and danmu, then hands the share bean
 * to the hosting detail activity, or the current video when no share bean was set. Without a
 * network it only shows a toast.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.app.Activity;
import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class ShareClickListener implements View.OnClickListener {

    final VideoBigMediaController controller;

    ShareClickListener( VideoBigMediaController mediaController) {
        this.controller = mediaController;
    }

    public void onClick(View view) {
        if (CommonUtils.isNetOk(controller.mContext)) {

            // Only a playing player is paused, and the pause/play icon is refreshed to match the
            // new state.
            if ((controller.mPlayer != null) && (controller.mPlayer.isPlaying())) {
                controller.mPlayer.pause();
                controller.updatePausePlay();
            }

            if ((controller.isShowDanMu) && (controller.videoView != null)) {
                controller.videoView.pauseDanMu(false);
            }

            if (controller.mContext instanceof Activity) {
                // A bean given through setShareBean takes precedence over the video the controller
                // was constructed with.
                if (controller.shareBean != null) {
                    ((BaseDetailActivity) controller.mContext).playerShare(controller.mContext, controller.shareBean);
                } else {
                    ((BaseDetailActivity) controller.mContext).playerShare(controller.mContext, controller.currentVideo);
                }
            }
        }else{
            ToaskShow.showToast(controller.mContext, "网络连接已断开", 0);
        }
    }
}
