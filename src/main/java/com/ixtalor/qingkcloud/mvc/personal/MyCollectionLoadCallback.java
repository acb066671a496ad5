/*
 * Receives the results of the collection list's requests and updates the activity's adapter, empty
 * view, list footer and loading view. The activity's isRefresh flag is set by the pull listener
 * before each request, and it decides whether a result is handled as a pull-down refresh or as a
 * load-more. When a request fails, the callback shows a retryable net error layout if nothing is
 * cached; otherwise it shows the list's own refresh or load-more error.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class MyCollectionLoadCallback implements ListLoadCallback {
    final MyCollectionActivity activity;

    MyCollectionLoadCallback(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {
        // The adapter gets the received list before either branch runs, so the footer checks below
        // compare that list's size with the data source's total count.
        activity.adapter.setResultList(list);
        activity.adapter.notifyDataSetChanged();
        PrintLog.printError("MyCollectionActivity",
                "isRefresh" + activity.isRefresh + " \n totalCount:"
                        + activity.dataSource.getTotalCount() + "\n list :"
                        + list.size());
        if (activity.isRefresh) {// 下拉刷新
            activity.myCollectListView.RefreshComplete(); // 刷新完毕
            if (list.isEmpty()) {
                activity.myCollectNoContent.setVisibility(View.VISIBLE);
                activity.myCollectListView.setVisibility(View.GONE);
            }
            // Footer rule: with a total count of 25 and 20 items in the list, the footer shows and
            // isHaveMore is true; at 20 of 20 the footer hides.
            if (activity.dataSource.getTotalCount() > list.size()) {
                activity.myCollectListView.setShowFooter();
                activity.adapter.isHaveMore = true;
            } else {
                activity.myCollectListView.setHideFooter();
                activity.adapter.isHaveMore = false;
            }
        } else { // 加载更多
            // In this branch the empty view appears only when both the total count and the list
            // are zero; in every other case the list is made visible again.
            if (activity.dataSource.getTotalCount() == 0 && list.isEmpty()) {
                activity.myCollectNoContent.setVisibility(View.VISIBLE);
                activity.myCollectListView.setVisibility(View.GONE);
            } else {
                activity.myCollectNoContent.setVisibility(View.GONE);
                activity.myCollectListView.setVisibility(View.VISIBLE);
            }
            if (activity.dataSource.getTotalCount() > list.size()) {
                activity.myCollectListView.setShowFooter();
                activity.adapter.isHaveMore = true;
            } else {
                activity.myCollectListView.setHideFooter();
                activity.adapter.isHaveMore = false;
            }
            activity.myCollectListView.notifyDidMore(); // 通知加载更多完毕
        }
        activity.showLoadingView(false);
    }

    @Override
    public void retLoad(String json) {

    }

    @Override
    public void systemError(Request request, String errorType, Exception e) {
        // With nothing cached there is no list to keep on screen, so a full error layout is added,
        // and its retry reloads through MyCollectionRefreshListener.
        if (activity.dataSource.getCachedList().isEmpty()) {
            NetErrorLayout error = new NetErrorLayout(activity,
                    new MyCollectionRefreshListener(this));
            if (activity.myCollectLayout != null)
                activity.myCollectLayout.addView(error);
        } else {
            if (activity.myCollectListView != null) {
                if (activity.isRefresh) {
                    activity.myCollectListView.RefreshNetError();
                } else {
                    activity.myCollectListView.MoreNetError();
                }
            }
        }
        activity.showLoadingView(false);
    }

    @Override
    public void loadString(String value) {

    }
}
