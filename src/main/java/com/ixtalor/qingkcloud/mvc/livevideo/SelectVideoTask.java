/*
 * Requests the detail again with isSelectVideo set beforehand. DetailCallback then makes the
 * player load the selected video when the response arrives.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

/**
 * 选择节目单任务
 */
class SelectVideoTask implements Runnable {
    final LiveVideoDetailActivity activity;

    SelectVideoTask(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void run() {
        this.activity.isSelectVideo = true;
        this.activity.getBeanDetailInfoByID(this.activity.programId, this.activity.programType, this.activity.positionID, this.activity.baseDetailCallBack);
    }
}
