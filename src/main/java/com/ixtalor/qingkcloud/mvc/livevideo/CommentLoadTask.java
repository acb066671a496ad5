/*
 * Runnable that starts a comment load on the static commentModel held by LiveVideoDetailActivity,
 * so the load can be scheduled as a task.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

class CommentLoadTask implements Runnable {
    final LiveVideoDetailActivity activity;

    CommentLoadTask(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void run() {
        LiveVideoDetailActivity.commentModel.loadCommentData();
    }
}
