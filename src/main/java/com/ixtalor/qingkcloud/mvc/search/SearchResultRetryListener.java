/*
 * Retry handler for the error layout shown when the result counts fail to load; it reaches the
 * activity through the owning string callback.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * Nonet Error Layout 监听
 *
 */
class SearchResultRetryListener implements RefreshListener {
    final SearchResultStringCallback parent;

    SearchResultRetryListener(SearchResultStringCallback searchResultHomeCallback) {
        parent = searchResultHomeCallback;
    }

    public void refresh() {
        // The loading view is shown only when the network is up, but initData runs either way.
        if (CommonUtils.isNetOk(parent.activity)) {
            parent.activity.showLoadingView(true, parent.activity.searchResultContentPart);
        }
        parent.activity.initData();
    }
}
