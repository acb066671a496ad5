/*
 * Retry handler for the search screen's network error layout; it reaches the activity through the
 * owning load callback and reruns initData.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * NetErrorLayout 点击监听
 *
 */
class SearchActivityRefreshListener implements RefreshListener {
    final SearchActivityLoadCallback parent;

    SearchActivityRefreshListener(SearchActivityLoadCallback searchActivityLoadCallback) {
        parent = searchActivityLoadCallback;
    }

    public void refresh() {
        parent.activity.initData();
    }
}
