/*
 * Retry action for the network error layout on the history screen: the loading view is shown only
 * when the network is up.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class NetErrorRetryListener implements RefreshListener {
    final VisitHistoryLoadCallback owner;
    NetErrorRetryListener(VisitHistoryLoadCallback historyLoadCallback){
        owner = historyLoadCallback;
    }
    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(owner.activity)) {
            owner.activity.showLoadingView(true, owner.activity.historyLayout);
        }
        // The two checks are independent, so a logged-in user still triggers a request while the
        // network is down.
        if (CommonUtils.isLogin(owner.activity)){
            owner.activity.requestHistoryList();
        }
    }
}
