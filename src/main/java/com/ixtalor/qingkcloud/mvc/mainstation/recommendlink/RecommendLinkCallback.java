/*
 * Handles list loads for the recommendation-link screen. It fills the activity's adapter and stops
 * the pull-to-refresh animations. It marks the list complete once the loaded size reaches the data
 * source's total count, and hides the loading dialog. When refreshOrMore is 1 it also switches
 * between the no-content view and the list. On a system error it either adds a retry layout or
 * stops the loading state.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import android.view.View;

import com.ixtalor.qingkcloud.bean.RecommendLinkBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;

import java.util.List;

import okhttp3.Request;

class RecommendLinkCallback implements ListLoadCallback<RecommendLinkBean> {
    final RecommendLinkListActivity activity;

    RecommendLinkCallback(RecommendLinkListActivity activity) {
        this.activity = activity;
    }

    
    @Override
    public void loadList(List<RecommendLinkBean> list) {
        List<RecommendLinkBean> arrayList = null;
        arrayList = list;
        activity.adapter.setResultList(arrayList);
        activity.adapter.notifyDataSetChanged();
        // Only loads started with refreshOrMore set to 1 (the first load without cache, or a
        // load-more) may switch to the empty view. A refresh leaves visibility as it is.
        if (activity.refreshOrMore == 1) {
            // The empty view appears only when both the server total is 0 and the returned list is
            // empty. Otherwise the list is shown.
            if (activity.mDataSource != null && arrayList != null
                    && activity.mDataSource.getTotalCount() == 0 && arrayList.isEmpty()) {
                activity.noContentView.setVisibility(View.VISIBLE);
                activity.pullListView.setVisibility(View.GONE);
            } else {
                activity.noContentView.setVisibility(View.GONE);
                activity.pullListView.setVisibility(View.VISIBLE);
            }
        }

        // Both animations are stopped, since this callback serves refresh and load-more alike.
        activity.refreshView.stopLoadMore();
        activity.refreshView.stopRefresh();
        // When the list holds at least the total count, there is nothing more to load. With a
        // total of 25, a list of 25 ends paging, while a list of 20 keeps it open.
        if (arrayList != null && activity.mDataSource != null
                && arrayList.size() >= activity.mDataSource.getTotalCount()) {
            // 数据全部加载完毕，给使用者一个标识
            activity.refreshView.setLoadComplete(true);
            activity.adapter.setIsHaveMore(false);
        } else {
            activity.adapter.setIsHaveMore(true);
            activity.refreshView.setLoadComplete(false);

        }

        activity.showLoadingDialog(false);
    }

    
    @Override
    public void loadString(String json) {

    }

    
    @Override
    public void retLoad(String s) {

    }

    
    @Override
    public void systemError(Request request, String msg, Exception e) {
        // With nothing cached, the list is empty, so a full-screen retry layout is added to
        // annListLayout. With cached items, only the refresh view's loading is stopped.
        if (activity.mDataSource.getCachedList().size() == 0) {
            NetErrorLayout retry = new NetErrorLayout(
                    activity,
                    new RecommendLinkRetryListener(this));
            if (activity.annListLayout != null) {
                activity.annListLayout.addView(retry);
            }
        } else {
            if (activity.refreshView != null)
                activity.refreshView.netErrorStopLoad();
        }
        // The dialog is hidden on both error paths so it never stays up after a failure.
        activity.showLoadingDialog(false);
    }
    
}
