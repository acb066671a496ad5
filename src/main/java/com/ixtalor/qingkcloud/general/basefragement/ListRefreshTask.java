/*
 * Reloads a fragment's list from the first page: it resets the column count, marks the request as
 * a refresh, clears the cache flag, refreshes the ads bar when present, then asks the data source
 * to refresh.
 */
package com.ixtalor.qingkcloud.general.basefragement;

/**
 * 重新加载列表数据（含广告位）
 */
class ListRefreshTask implements Runnable {
    final BaseListFragement fragment;

    ListRefreshTask(BaseListFragement fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.gridView.setNumColumns(fragment.columnCount);
        fragment.refreshOrMore = 0;
        fragment.isHaveCache = false;
        if (fragment.indexAdsBar != null) {
            fragment.indexAdsBar.refreshData();
        }
        fragment.dataSource.refresh(fragment.callBackListener);
    }
}
