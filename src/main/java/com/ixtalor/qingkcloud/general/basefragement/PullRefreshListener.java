/*
 * Retry action for the list screen. It shows the loading view when the network is up, then chooses
 * what to request again from the page type and errorType.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;

class PullRefreshListener  implements RefreshListener {
    final BaseListFragement fragment;

    PullRefreshListener(BaseListFragement fragment){
        this.fragment = fragment;
    }

    public void refresh() {
        if (CommonUtils.isNetOk(fragment.mActivity)) {
            fragment.mActivity.showLoadingView(true, fragment.baseListLayout);
        }
        PrintLog.printDebug("BaseListFragement", "执行刷新事件" + "request_params" + String.valueOf(fragment.request_params));
        // For these five page types the list is cleared and component info is fetched again.
        if ("announceAreaList".equals(fragment.pageType) || "lotteryList".equals(fragment.pageType) || "newsPicList".equals(fragment.pageType)
                || "snapListPage".equals(fragment.pageType) || "subjectList".equals(fragment.pageType)) {
            fragment.setPageList(new ArrayList(), fragment.paramsBean);
            fragment.getCompenInfo();
        } else {
            // errorType 0 reloads ads and the list, 1 requests the channels again, and any other
            // value (3 after a component info failure) fetches component info again. The first two
            // need request_params to be set.
            if (fragment.errorType == 0) {
                if (null != fragment.request_params) {
                    fragment.addAdLayout();
                }
            } else if (fragment.errorType == 1) {
                if (null != fragment.request_params) {
                    fragment.setChannelList(fragment.request_params, fragment.type, fragment.pageType);
                }
            } else {
                fragment.getCompenInfo();
            }
        }
    }
}
