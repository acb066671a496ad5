/*
 * Runnable that requests the detail again for the activity's current programId, programType and
 * positionID. The result goes to baseDetailCallBack.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

class DetailReloadTask implements Runnable {
    final LiveVideoDetailActivity activity;

    DetailReloadTask(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void run() {
        this.activity.getBeanDetailInfoByID(this.activity.programId, this.activity.programType, this.activity.positionID, this.activity.baseDetailCallBack);
    }
}
