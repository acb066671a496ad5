/*
 * Passes XRefreshView gestures to MessageActivity. Pulling down sets the shared refreshOrMore flag
 * to 1 and refreshes; pulling up sets it to 2 and loads more. Both go through the activity's
 * dataSource and loadCallBack.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.util.Log;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;

class MessageXRefreshListener extends XRefreshView.SimpleXRefreshListener {

    private final MessageActivity activity;

    MessageXRefreshListener(MessageActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        Log.e(BaseActivity.TAG,"触发下拉刷新事件  下拉刷新开始");
        MessageActivity.refreshOrMore=1;
        activity.dataSource.refresh(activity.loadCallBack);

    }

    @Override
    public void onLoadMore(boolean isSilence) {
        Log.e(BaseActivity.TAG,"加载更多事件开始");
        MessageActivity.refreshOrMore=2;
        activity.dataSource.loadMore(activity.loadCallBack);
    }
}
