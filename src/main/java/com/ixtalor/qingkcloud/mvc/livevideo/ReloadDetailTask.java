/*
 * Reloads the current program's detail with the activity's stored id, type and position. It is the
 * same request as DetailReloadTask and changes no flags.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

/**
 * 刷新数据任务
 */
class ReloadDetailTask implements Runnable {
    final LiveVideoDetailActivity activity;

    ReloadDetailTask(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void run() {
        this.activity.getBeanDetailInfoByID(this.activity.programId, this.activity.programType, this.activity.positionID, this.activity.baseDetailCallBack);
    }
}
