/*
 * Ends VideoPlayActivity's loading state once the player has prepared the stream: it hides the
 * progress bar and starts the video view.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * IMediaPlayer OnPreparedListener
 */
class VideoPreparedListener implements IMediaPlayer.OnPreparedListener {
    final VideoPlayActivity activity;

    VideoPreparedListener(VideoPlayActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        activity.progressBar.setVisibility(View.GONE);
        // start is only called from this listener, so playback does not begin before the stream is
        // prepared.
        activity.videoView.start();
    }
}
