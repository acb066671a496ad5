/*
 * Timed-text listener that holds the video view but ignores every subtitle event, because
 * onTimedText has an empty body.
 */
package com.ixtalor.qingkcloud.mvc.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * 字幕监听，不做处理
 */
class VideoTimedTextListener implements IMediaPlayer.OnTimedTextListener {
    final IjkVideoView videoView;

    VideoTimedTextListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
    }
}
