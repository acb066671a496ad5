/*
 * Contract between a player view and its on-screen controls. IjkVideoView passes itself as the
 * MediaPlayerControl, then drives the controller through enable, show and hide, network state,
 * seek completion and live-mode calls. The controller reads position, duration and buffering back
 * through MediaPlayerControl and calls start, pause, seekTo or restart on it.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.View;

/**
 * 播放控制器：竖屏用 VideoSmallMediaController，横屏用 VideoBigMediaController
 */
public interface IMediaController {

    void setAnchorView(View view);

    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void show(int timeout);

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    /** 首帧加载完成 */
    void loadCompeleteShow();

    void netNormal();

    void netError();

    void setPauseButton();

    /** 按名字显示或隐藏控件: share, next, playButton, msg, fullScreenReplay, smallScreenReplay */
    void showView(String name, int visibility);

    void refreshLikeNum(String likeNum);

    void stopTimerTask();

    /** 拖动完成后继续播放 */
    void OnSeekComplete();

    boolean getUserPauseFlag();

    /**
     * IjkVideoView passes !isLive when playback is prepared, so the argument is true for on-demand
     * video and false for live streams.
     */
    void disableProgress(boolean enable);

    /**
     * IjkVideoView calls this on attach and again whenever setIsLive changes the live flag.
     */
    void setLivePlay(boolean live);

    /**
     * 控制器操作的播放器
     */
    interface MediaPlayerControl {
        void start();

        void pause();

        /** 直播重新拉流播放 */
        void restart();

        boolean isPlaying();

        long getCurrentPosition();

        long getDuration();

        int getBufferPercentage();

        void seekTo(long pos);
    }
}
