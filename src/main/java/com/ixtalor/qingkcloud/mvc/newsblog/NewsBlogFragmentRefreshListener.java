/*
 * Pull-to-refresh and load-more handler for the fragment's XRefreshView. Each gesture asks
 * mDataSource to refresh or to load more, and the results go to the fragment's loadCallBack.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.util.Log;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class NewsBlogFragmentRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final NewsBlogListFragment listFragment;

    NewsBlogFragmentRefreshListener(NewsBlogListFragment newsBlogListFragment) {
        this.listFragment = newsBlogListFragment;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        Log.e("NewsBlogListActivity", "触发下拉刷新事件  下拉刷新开始");
        // Without a network connection, the refresh animation is stopped through
        // netErrorStopRefresh and no request is made.
        if (CommonUtils.isNetOk(this.listFragment.mActivity)) {
            this.listFragment.mDataSource.refresh(this.listFragment.loadCallBack);
        } else {
            this.listFragment.programXRefreshView.netErrorStopRefresh();
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        Log.e("NewsBlogListActivity", "加载更多事件开始");
        // Same network guard for paging; the isSilence flag is not used.
        if (CommonUtils.isNetOk(this.listFragment.mActivity)) {
            this.listFragment.mDataSource.loadMore(this.listFragment.loadCallBack);
        } else {
            this.listFragment.programXRefreshView.netErrorStopLoad();
        }
    }
}
