/*
 * Connects the refresh view's gestures to the activity's data source. Pull-down sets refreshOrMore
 * to 0 and refreshes, pull-up sets it to 1 and loads more, and both report to the activity's
 * shared callback. Release direction is only logged.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.helper.PrintLog;

class RecommendLinkXRefreshListener extends XRefreshView.SimpleXRefreshListener {
    final RecommendLinkListActivity activity;

    RecommendLinkXRefreshListener(RecommendLinkListActivity activity) {
        this.activity = activity;
    }

    
    @Override
    public void onRefresh() {
        PrintLog.printError("RecommendLinkBeanListActivity", "onRefresh");
        // The flag must be set before the request, because the callback reads it when the result
        // arrives.
        activity.refreshOrMore = 0;
        activity.mDataSource.refresh(activity.callBackListener);
    }

    
    @Override
    public void onLoadMore(boolean isSilence) {
        PrintLog.printError("RecommendLinkBeanListActivity", "onLoadMore");
        // A value of 1 lets the callback switch to the empty view if the load yields nothing in
        // total.
        activity.refreshOrMore = 1;
        activity.mDataSource.loadMore(activity.callBackListener);
    }

    
    @Override
    public void onRelease(float direction) {
        super.onRelease(direction);
        // A positive direction is a pull-down release, and anything else is logged as a pull-up.
        if (direction > 0) {
            PrintLog.printError("RecommendLinkBeanListActivity", "下拉");
        } else {
            PrintLog.printError("RecommendLinkBeanListActivity", "上拉");
        }
    }
    
}
