/*
 * Refresh handler that reloads the current result list through the activity's getDataList, keeping
 * no state besides the activity.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 刷新监听
 *
 */
class SearchResultRefreshListener implements RefreshListener {
    final SearchResultActivity activity;

    SearchResultRefreshListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    public void refresh() {
        activity.getDataList();
    }
}
