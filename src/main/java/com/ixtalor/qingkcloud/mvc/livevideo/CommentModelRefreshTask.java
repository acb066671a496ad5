/*
 * Runnable that asks the static commentModel on LiveVideoDetailActivity to refresh its data, so
 * the refresh can be scheduled as a task.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

class CommentModelRefreshTask implements Runnable {
    final LiveVideoDetailActivity activity;

    CommentModelRefreshTask(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void run() {
        LiveVideoDetailActivity.commentModel.refreshData();
    }
}
