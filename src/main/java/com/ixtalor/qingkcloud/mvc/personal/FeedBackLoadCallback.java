/*
 * Applies feedback list loads to FeedBackActivity. loadList puts the page into the adapter and
 * hides the loading view. It then either ends a pull-to-refresh or, for a load-more, chooses
 * between the empty placeholder and the list and decides whether the footer stays. systemError
 * marks the list's refresh or more state as failed and adds a network error layout whose retry
 * calls initData. The string and ret hooks are empty.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.bean.FeedBack;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * Description:数据加载回调类
 */
class FeedBackLoadCallback implements ListLoadCallback<FeedBack>{
    final FeedBackActivity feedBackActivity;//我的反馈页面

    FeedBackLoadCallback(FeedBackActivity feedBackActivity){
        this.feedBackActivity = feedBackActivity;
    }

    @Override
    public void loadList(List<FeedBack> list) {
        feedBackActivity.adapter.setResultList(list);
        feedBackActivity.adapter.notifyDataSetChanged();
        feedBackActivity.showLoadingView(false);
        // isRefresh is set by the pull-down listener and by the refresh task before each request,
        // and it chooses which branch finishes the list state.
        if (feedBackActivity.isRefresh) {// 下拉刷新
            feedBackActivity.feedbackListView.RefreshComplete();
            if (list.isEmpty()) {//当没有数据时
                feedBackActivity.feedbackNoContent.setVisibility(View.VISIBLE);
                feedBackActivity.feedbackListView.setVisibility(View.GONE);
            }
        } else {
            // The placeholder shows only when the server total is 0 and this page is empty.
            if (feedBackActivity.dataSource.getTotalCount() == 0 && list.isEmpty()) {//当没有数据时
                feedBackActivity.feedbackNoContent.setVisibility(View.VISIBLE);
                feedBackActivity.feedbackListView.setVisibility(View.GONE);
            } else {
                feedBackActivity.feedbackNoContent.setVisibility(View.GONE);
                feedBackActivity.feedbackListView.setVisibility(View.VISIBLE);
            }
            // The footer stays while the server total exceeds the rows received; for example, a
            // total of 25 with 10 rows keeps it, and a total of 10 with 10 rows hides it.
            if (feedBackActivity.dataSource.getTotalCount() > list.size())
                feedBackActivity.feedbackListView.setShowFooter();
            else
                feedBackActivity.feedbackListView.setHideFooter();
            feedBackActivity.feedbackListView.notifyDidMore();
        }
    }


    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        feedBackActivity.showLoadingDialog(false);
        if (feedBackActivity.feedbackListView != null) {
            if (feedBackActivity.isRefresh) {
                feedBackActivity.feedbackListView.RefreshNetError();
            } else {
                feedBackActivity.feedbackListView.MoreNetError();
            }
        }
        NetErrorLayout netErrorLayout = new NetErrorLayout(feedBackActivity, new FeedBackNetErrorRefreshListener(FeedBackLoadCallback.this));
        feedBackActivity.feedbackLayout.addView(netErrorLayout);
        feedBackActivity.showLoadingView(false);//第一次加载失败的时候
        PrintLog.printDebug("FeedBackActivity", e.getMessage());
    }

    @Override
    public void loadString(String result) {

    }
}
