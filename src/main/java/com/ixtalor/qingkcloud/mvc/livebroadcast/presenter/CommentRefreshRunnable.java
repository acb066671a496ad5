/*
 * Runnable that, each time it runs, asks the comment presenter held by the given
 * LiveBroDetailPresenter to refresh its list data.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

class CommentRefreshRunnable implements Runnable{
    final LiveBroDetailPresenter presenter;

    CommentRefreshRunnable(LiveBroDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.commentPresent.refreshListData();
    }
}
