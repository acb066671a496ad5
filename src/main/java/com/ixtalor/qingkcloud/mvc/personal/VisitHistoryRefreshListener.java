/*
 * Connects the pull gestures of the history list to the activity's data source. Pulling down
 * refreshes the list and pulling up loads more, and both report to the same list callback. For a
 * user who is not logged in, neither gesture sends a request.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class VisitHistoryRefreshListener extends XRefreshView.SimpleXRefreshListener{
    final VisitHistoryActivity activity;
    VisitHistoryRefreshListener(VisitHistoryActivity historyActivity){
        activity = historyActivity;
    }
    @Override
    public void onRefresh() {
        PrintLog.printError("VisitHistoryActivity","下拉刷新.....");
        if (CommonUtils.isLogin(activity)) {
            // Only the log line runs when nobody is logged in.
            activity.mDataSource.refresh(activity.myLoadListCallBack);
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printError("VisitHistoryActivity","加载更多.....");
        if (CommonUtils.isLogin(activity)) {
            activity.mDataSource.loadMore(activity.myLoadListCallBack);
        }
    }
}
