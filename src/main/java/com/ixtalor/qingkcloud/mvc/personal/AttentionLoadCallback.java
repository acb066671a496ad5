/*
 * Routes the results of loading the attention list back into the attention list activity. A loaded
 * list is shown together with the data source's total count. A failure stops whichever refresh or
 * load-more is in progress, and otherwise shows the error view.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

@SuppressWarnings("unchecked")
class AttentionLoadCallback implements ListLoadCallback<AppBean> {
    final AttentionListActivity activity;

    AttentionLoadCallback(AttentionListActivity attentionListActivity) {
        activity = attentionListActivity;
    }


    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public void loadList(List<AppBean> entityList) {
        activity.showDataList(entityList, activity.dataSource.getTotalCount());
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printDebug("AttentionListActivity", "加载某一标签下的内容异常");
        // REFRESH_OR_MORE picks how a failure is handled: 1 ends a pull-to-refresh, 2 ends a
        // load-more, and any other value, such as the 0 set by a retry, shows the error view.
        if (activity.REFRESH_OR_MORE == 1) {
            activity.xRefreshview.netErrorStopRefresh();
        } else if (activity.REFRESH_OR_MORE == 2) {
            activity.xRefreshview.netErrorStopLoad();
        } else {
            activity.showErrorView();
        }
    }

    @Override
    public void retLoad(String result) {
    }

    @Override
    public void loadString(String result) {
    }
}
