/*
 * Runnable that performs the same reset and data source refresh as a pull-down refresh but leaves
 * the ad bar untouched.
 */
package com.ixtalor.qingkcloud.general.basefragement;

class RefreshGridTask implements Runnable {
    final BaseListFragement fragment;

    RefreshGridTask(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.gridView.setNumColumns(fragment.columnCount);
        fragment.refreshOrMore = 0;
        fragment.isHaveCache = false;
        fragment.dataSource.refresh(fragment.callBackListener);
    }
}
