/*
 * Handles page loads of the visit history list from the activity's data source. The results are
 * pushed into the activity's list and adapter, and the loading and pull indicators are stopped.
 * Load-more is turned off once the list holds the total count. A failure stops the refresh and
 * adds a network error layout whose retry goes through NetErrorRetryListener.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class VisitHistoryLoadCallback implements ListLoadCallback<CustomerVisit> {

    final VisitHistoryActivity activity;

    VisitHistoryLoadCallback(VisitHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List<CustomerVisit> list) {
        PrintLog.printDebug("VisitHistoryActivity", "==totalCount:=" +
                activity.mDataSource.getTotalCount());
        // With a total of zero or less, the adapter keeps its old rows and only the empty view is
        // shown.
        if (activity.mDataSource.getTotalCount() <= 0) {
            activity.noContentView.setVisibility(View.VISIBLE);
        } else {
            // The list is stored too, so local deletes edit the same rows that the adapter shows.
            activity.dataList = list;
            activity.adapter.setResultList(list);
            activity.adapter.notifyDataSetChanged();
        }
        activity.showLoadingView(false);
        activity.pullListView.stopRefresh();
        // Example: 20 rows loaded out of a total of 20 marks loading as complete, while 10 out of
        // 20 ends the load-more spinner and keeps paging on. A null list counts as not complete.
        if (list != null && list.size() >= activity.mDataSource.getTotalCount()) {
            activity.pullListView.setLoadComplete(true);
        } else {
            activity.pullListView.stopLoadMore();
            activity.pullListView.setLoadComplete(false);
        }
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printError("VisitHistoryActivity", msg + e.getMessage());
        activity.showLoadingView(false);
        activity.pullListView.netErrorStopRefresh();
        // The retry listener gets this callback, which gives it access to the activity.
        NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new NetErrorRetryListener(this));
        activity.historyLayout.addView(netErrorLayout);
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {
        // A string reply carries no rows here; it only closes the loading dialog.
        activity.showLoadingDialog(false);
    }
}
