/*
 * Runnable that refreshes the list of the given LiveBroDetailPresenter's commentPresent on every
 * run, the same body as CommentRefreshRunnable.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

class  CommentRefreshTask implements Runnable{
    final LiveBroDetailPresenter presenter;
    CommentRefreshTask(LiveBroDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void run() {
        presenter.commentPresent.refreshListData();
    }
}
