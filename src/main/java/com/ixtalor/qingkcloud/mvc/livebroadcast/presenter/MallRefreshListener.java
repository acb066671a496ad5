/*
 * Retry hook for the mall's common refresh view; each refresh() call reloads the full goods list
 * through the presenter's loadListData.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class MallRefreshListener implements RefreshListener {
    final MallPresenter presenter;

    MallRefreshListener(MallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {
        presenter.loadListData();
    }
}
