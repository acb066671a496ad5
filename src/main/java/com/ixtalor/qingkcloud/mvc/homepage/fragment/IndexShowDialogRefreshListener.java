/*
 * Refresh action that resends the home page request to myLoadListCallBack while showing a loading
 * dialog, instead of the inline loading view that the retry listeners use.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class IndexShowDialogRefreshListener implements RefreshListener {
    final IndexFragment indexFragment;

    IndexShowDialogRefreshListener(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
        // reference to the patch library's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        indexFragment.mActivity.showLoadingDialog(true);
        indexFragment.mDataSource.requestString(indexFragment.myLoadListCallBack);
    }
}
