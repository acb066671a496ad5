/*
 * Runnable that hides the video view's back view once the player reports playing, and reveals the
 * play-next button when showNext is set. The two checks are independent of each other.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

class PlayingStateRunnable implements Runnable {
    final VideoBigMediaController controller;

     PlayingStateRunnable(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.videoView!=null&&controller.mPlayer.isPlaying()) {
            controller.videoView.getBackView().setVisibility(View.GONE);
        }
        if (controller.showNext) {
            controller.playNext.setVisibility(View.VISIBLE);
        }
    }
}
