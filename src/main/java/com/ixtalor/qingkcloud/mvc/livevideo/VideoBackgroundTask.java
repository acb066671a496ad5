/*
 * Posted 200 ms after DetailCallback initialises the player. It sets the player background from
 * the current bean's flag image and does nothing when the bean is null.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

/**
 * 设置背景任务
 */
class VideoBackgroundTask implements Runnable {
    final DetailCallback callback;

    VideoBackgroundTask(DetailCallback detailCallback) {
        this.callback = detailCallback;
    }

    @Override
    public void run() {
        if (this.callback.activity.videoBean != null) {
            this.callback.activity.playVideoView.setVideoViewBackground(this.callback.activity.videoBean.getFlagImg());
        }
    }
}
