/*
 * Next-video button handler: it toggles playback, hides the controller, then asks the hosting
 * activity to play the next video. mContext must be a BaseDetailActivity, or the cast throws.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

class PlayNextClickListener implements View.OnClickListener {
    final VideoBigMediaController controller;

     PlayNextClickListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.doPauseResume();
        controller.hide();
        ((BaseDetailActivity) controller.mContext). playNextVideo();
    }
}
