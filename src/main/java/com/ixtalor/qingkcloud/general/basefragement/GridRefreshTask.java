/*
 * Runnable that resets the column count and the paging state for a refresh, reloads the ad bar if
 * present, and asks the data source to refresh into the fragment's callback.
 */
package com.ixtalor.qingkcloud.general.basefragement;

class GridRefreshTask implements Runnable {
    final BaseListFragement fragment;

    GridRefreshTask(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.gridView.setNumColumns(fragment.columnCount);
        fragment.refreshOrMore = 0;
        fragment.isHaveCache = false;
        if (fragment.indexAdsBar != null)
            fragment.indexAdsBar.refreshData();
        fragment.dataSource.refresh(fragment.callBackListener);
    }
}
