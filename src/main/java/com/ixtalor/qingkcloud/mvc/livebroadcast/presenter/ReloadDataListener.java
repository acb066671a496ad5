/*
 * RefreshListener whose refresh call asks the hosting activity to reload its data. The presenter's
 * context must be a LiveVideoBroadDetailActivity, or the cast fails.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;

class ReloadDataListener implements RefreshListener{
    final LiveBroDetailPresenter presenter;
    ReloadDataListener(LiveBroDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void refresh() {
        ((LiveVideoBroadDetailActivity)presenter.context).reloadData();
    }
}
