/*
 * Turns seek-bar drags into seeks on the controller's player. While the thumb moves, the target
 * time is computed and shown in the current-time label. A touch start keeps the controls up for an
 * hour and stops progress updates. A touch release seeks, resumes danmu when it is on and restarts
 * progress updates.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.widget.SeekBar;

import io.vov.vitamio.utils.StringUtils;

class SeekListener implements SeekBar.OnSeekBarChangeListener {

    long seekPosition;
    final VideoBigMediaController controller;

    SeekListener( VideoBigMediaController mediaController) {
        this.controller = mediaController;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && (controller.mPlayer != null)) {
            // The bar's max is 1000, so progress is per-mille of the duration: progress 250 of a
            // 200000 ms video gives 50000 ms.
            seekPosition = (controller.mPlayer.getDuration() * progress / 1000L);
            String str = StringUtils.generateTime(seekPosition);
            if (controller.mCurrentTime != null)
                controller.mCurrentTime.setText(str);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        if (controller.mPlayer == null)
            return;
        controller.mDragging = true;
        controller.show(3600000);
        controller.mHandler.removeMessages(2);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        if (controller.mPlayer == null)
            return;
        controller.show(10000);
        controller.mDragging = false;
        controller.mPlayer.seekTo(seekPosition);
        if(controller.isShowDanMu){
            controller.videoView.startDanMu();
        }
        controller.mHandler.sendEmptyMessage(2);
    }
}
