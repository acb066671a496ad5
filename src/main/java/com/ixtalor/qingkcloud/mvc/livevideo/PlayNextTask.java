/*
 * Requests the detail of the item after the current programId. isPlayNext is set first, so
 * DetailCallback records a page view for that response.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

/**
 * 播放下一段视频任务
 */
class PlayNextTask implements Runnable {
    final LiveVideoDetailActivity activity;

    PlayNextTask(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void run() {
        this.activity.isPlayNext = true;
        this.activity.getNextBeanDetailInfoByID(this.activity.programId, this.activity.programType, this.activity.baseDetailCallBack);
    }
}
