/*
 * Pull-to-refresh and load-more handler for the list activity's XRefreshView. Each gesture calls
 * refresh or loadMore on mDataSource, with results delivered to the activity's loadCallBack.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.util.Log;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class NewsBlogListRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final NewsBlogListActivity listActivity;

    NewsBlogListRefreshListener(NewsBlogListActivity newsBlogListActivity) {
        this.listActivity = newsBlogListActivity;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        Log.e("NewsBlogListActivity", "触发下拉刷新事件  下拉刷新开始");
        // Without a network connection, netErrorStopRefresh ends the refresh animation and no
        // request is sent.
        if (CommonUtils.isNetOk(this.listActivity)) {
            this.listActivity.mDataSource.refresh(this.listActivity.loadCallBack);
        } else {
            this.listActivity.programXRefreshView.netErrorStopRefresh();
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        Log.e("NewsBlogListActivity", "加载更多事件开始");
        // Same network guard for paging; isSilence is ignored.
        if (CommonUtils.isNetOk(this.listActivity)) {
            this.listActivity.mDataSource.loadMore(this.listActivity.loadCallBack);
        } else {
            this.listActivity.programXRefreshView.netErrorStopLoad();
        }
    }
}
