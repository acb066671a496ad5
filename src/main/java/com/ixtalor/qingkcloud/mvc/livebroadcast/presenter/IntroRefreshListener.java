/*
 * Retry hook for the comment page's common refresh view; each refresh() call reloads the whole
 * list through the presenter's loadListData.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class IntroRefreshListener implements RefreshListener {
    final LiveBroadIntroCommentPresent presenter;

    IntroRefreshListener(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {
        presenter.loadListData();
    }
}
