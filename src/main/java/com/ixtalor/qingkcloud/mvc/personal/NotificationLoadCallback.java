/*
 * Applies the results of notification list loads to NotificationMessageActivity. On a list, it
 * first stops the pull-to-refresh. It then shows an empty placeholder when the data source reports
 * a total of zero; otherwise it fills the adapter and decides whether more pages remain. On
 * failure, the activity's REFRESH_OR_MORE flag picks the response: 1 ends the refresh animation
 * and 2 ends the load-more animation. Any other value, such as the 0 set by a retry, adds a
 * NetErrorLayout whose retry action is NotificationRetryListener.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.bean.NotificationMessage;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * @类描述：请求的回调
 * 
 */
 class NotificationLoadCallback implements ListLoadCallback<NotificationMessage> {

    final NotificationMessageActivity activity;

    NotificationLoadCallback(NotificationMessageActivity notificationMessageActivity) {

        this.activity = notificationMessageActivity;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void loadList(List list) {
        activity.xRefreshview.stopRefresh();
        int totalCount = activity.mDataSource.getTotalCount();
        // Emptiness is judged by the data source's total count, not by list.size(). A total of
        // zero therefore always shows the placeholder and hides the login button.
        if (0 == totalCount) {
            activity.noContentPart.setVisibility(View.VISIBLE);
            activity.prompt.setText("暂无消息通知");
            activity.loginButton.setVisibility(View.GONE);
        } else {
            activity.noContentPart.setVisibility(View.GONE);
            activity.adapter.setResultList(list);
            activity.adapter.notifyDataSetChanged();
            // For example, 20 items loaded out of a total of 45 keeps load-more enabled, while 45
            // out of 45 marks loading as complete.
            if (list.size() < totalCount) {
                activity.xRefreshview.stopLoadMore();
                activity.xRefreshview.setLoadComplete(false);
            } else {
                activity.xRefreshview.setLoadComplete(true);
            }
        }
        activity.showLoadingView(false);
    }

    @Override
    public void systemError(Request req, String errorMessage, Exception e) {
        PrintLog.printDebug("NotificationMessageActivity", "加载数据失败");
        activity.showLoadingView(false);
        if (activity.REFRESH_OR_MORE == 1) {
            activity.xRefreshview.netErrorStopRefresh();
        } else if (activity.REFRESH_OR_MORE == 2) {
            activity.xRefreshview.netErrorStopLoad();
        } else {
            NetErrorLayout netErrotLayout = new NetErrorLayout(activity, new NotificationRetryListener(this));
            activity.notiMsgLayout.addView(netErrotLayout);
        }
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String result) {

    }

}
