package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

/**
 * Loads new messages and schedules itself again one minute later.
 */
class PeriodicMsgRunnable implements Runnable {

    final LiveBroadIntroCommentPresent presenter;

    PeriodicMsgRunnable(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.loadNewMsgByTime();
        // Posts presenter.runnable, not this instance, every 60,000 ms. The loop continues until
        // that runnable is removed from presenter.handler.
        presenter.handler.postDelayed(presenter.runnable, 60 * 1000);
    }

}
