/*
 * Click handler for the back button of the landscape player controller. When the controller has a
 * videoView, it hands the back action to videoView.onKeyDown. Otherwise it forces the hosting
 * Activity to portrait.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * 横屏返回：切回竖屏
 */
class BackClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

    BackClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // videoView takes priority. The portrait fallback applies only when the controller's
        // context is an Activity; in any other case the click does nothing.
        if (controller.videoView != null) {
            controller.videoView.onKeyDown();
        } else if (controller.mContext instanceof Activity) {
            ((Activity) controller.mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
