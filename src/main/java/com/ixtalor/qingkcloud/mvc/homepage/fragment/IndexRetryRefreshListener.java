/*
 * Retry action for the error layout shown after a network failure when no cached data exists.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class IndexRetryRefreshListener implements RefreshListener {
    final IndexLoadCallback indexLoadCallback;

    IndexRetryRefreshListener(IndexLoadCallback indexLoadCallback) {
        this.indexLoadCallback = indexLoadCallback;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        // Besides showing the loading view and resending the home page request, it restores the
        // title bar and asks for the splash image again, which the parse-failure retry does not
        // do.
        indexLoadCallback.indexFragment.mActivity.showLoadingView(true, indexLoadCallback.indexFragment.totalLinearLayout);
        indexLoadCallback.indexFragment.mActivity.showTitleBar();
        indexLoadCallback.indexFragment.mDataSource.requestString(indexLoadCallback.indexFragment.myLoadListCallBack);
        indexLoadCallback.indexFragment.getSplashImg();
    }
}
