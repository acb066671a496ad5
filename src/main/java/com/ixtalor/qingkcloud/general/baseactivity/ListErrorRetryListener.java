/*
 * Retry action for the error view. It shows the loading view when the network is up, then redoes
 * the step that failed. Five page types always reload from scratch. For all others, errorType
 * chooses between reloading the ad layout, reloading the channel list or refetching component
 * info.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;

class ListErrorRetryListener implements RefreshListener {
    final BaseListActivity activity;

    ListErrorRetryListener(BaseListActivity activity) {
        this.activity = activity;
    }

    public void refresh() {
        if (CommonUtils.isNetOk(this.activity)) {
            this.activity.showLoadingView(true, this.activity.baseListLayout);
        }
        PrintLog.printDebug("BaseListActivity", "执行刷新事件request_params" + this.activity.request_params);
        // For these page types the list is reset to empty and component info is fetched again,
        // whatever errorType holds.
        if ("announceAreaList".equals(this.activity.pageType) || "lotteryList".equals(this.activity.pageType) || "newsPicList".equals(this.activity.pageType) || "snapListPage".equals(this.activity.pageType) || "subjectList".equals(this.activity.pageType)) {
            this.activity.setPageList(new ArrayList(), ((BaseListActivity) this.activity).paramsBean);
            this.activity.getCompenInfo();
            return;
        }
        // 0 reruns addAdLayout and 1, set by a failed channel load, reruns setChannelList; both do
        // nothing while request_params is null. Any other value, such as 3, refetches component
        // info.
        if (this.activity.errorType == 0) {
            if (this.activity.request_params != null) {
                this.activity.addAdLayout();
            }
        } else if (this.activity.errorType == 1) {
            if (this.activity.request_params != null) {
                this.activity.setChannelList(this.activity.request_params, this.activity.type, this.activity.pageType);
            }
        } else {
            this.activity.getCompenInfo();
        }
    }
}
