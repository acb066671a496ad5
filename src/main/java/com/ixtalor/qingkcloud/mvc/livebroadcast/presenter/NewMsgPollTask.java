/*
 * Polls for new program messages once a minute by loading them and then re-posting
 * presenter.runnable on timeHandler.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

class NewMsgPollTask implements Runnable {
    final LiveProgramPresenter presenter;

    NewMsgPollTask(LiveProgramPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.loadNewMsgByTime();
        // Re-posting after each load keeps a 60,000 ms gap, and the loop repeats until it is
        // removed from timeHandler.
        presenter.timeHandler.postDelayed(presenter.runnable, 60 * 1000);
    }
}
