/*
 * Runnable posted by pull-down refresh. It resets the column count and the paging state
 * (refreshOrMore 0, no cache), reloads the ad bar if present, and asks the data source to refresh.
 */
package com.ixtalor.qingkcloud.general.basefragement;

class RefreshDataTask implements Runnable {
    final XRefreshCallback outer;
    RefreshDataTask(XRefreshCallback outer) {
        this.outer = outer;

    }
    @Override
    public void run() {
        outer.fragment.gridView.setNumColumns(outer.fragment.columnCount);
        outer.fragment.refreshOrMore = 0;
        outer.fragment.isHaveCache = false;
        if (outer.fragment.indexAdsBar != null)
            outer.fragment.indexAdsBar.refreshData();
        outer.fragment.dataSource.refresh(outer.fragment.callBackListener);
    }
}
