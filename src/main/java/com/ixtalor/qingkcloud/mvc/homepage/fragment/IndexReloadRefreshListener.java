/*
 * Retry action for the error layout shown when a home page response cannot be parsed. It shows the
 * loading view over totalLinearLayout and resends the request to myLoadListCallBack.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class IndexReloadRefreshListener implements RefreshListener {
    final IndexLoadCallback indexLoadCallback;

    IndexReloadRefreshListener(IndexLoadCallback indexLoadCallback) {
        this.indexLoadCallback = indexLoadCallback;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        indexLoadCallback.indexFragment.mActivity.showLoadingView(true, indexLoadCallback.indexFragment.totalLinearLayout);
        indexLoadCallback.indexFragment.mDataSource.requestString(indexLoadCallback.indexFragment.myLoadListCallBack);
    }
}
