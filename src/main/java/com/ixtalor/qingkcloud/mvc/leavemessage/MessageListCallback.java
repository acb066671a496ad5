/*
 * Receives the result of a message-list request and updates MessageActivity's adapter, loading
 * view, pull-to-refresh control and empty-state view. On failure it reads the static refreshOrMore
 * flag to choose between ending a refresh, ending a load-more, or adding a retry layout whose
 * RefreshAction reloads the data.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.view.View;

import com.ixtalor.qingkcloud.bean.LeaveMessage;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;

import java.util.List;

import okhttp3.Request;

/**
 * 获取留言列表回调
 */
class MessageListCallback implements ListLoadCallback<LeaveMessage> {

    final MessageActivity activity;

    MessageListCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List<LeaveMessage> list) {
        activity.adapter.setResultList(list);
        activity.adapter.notifyDataSetChanged();
        activity.showLoadingView(false);
        activity.xRefreshView.stopRefresh();
        activity.xRefreshView.stopLoadMore();
        // The empty-state view appears only when the server total and the returned list are both
        // zero; otherwise it is hidden and the list is shown.
        if (activity.dataSource.getTotalCount() == 0 && list.size() == 0) {
            activity.messageNoContent.setVisibility(View.VISIBLE);
        } else {
            activity.messageNoContent.setVisibility(View.GONE);
            activity.messageListView.setVisibility(View.VISIBLE);
        }
        // Load-more is switched off once every message is on screen: with a total of 25, a list of
        // 25 marks loading complete, while a list of 20 keeps it open.
        if (list != null && list.size() >= activity.dataSource.getTotalCount()) {
            activity.xRefreshView.setLoadComplete(true);
        } else {
            activity.xRefreshView.setLoadComplete(false);
        }
    }

    @Override
    public void loadString(String result) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        activity.showLoadingView(false);
        // RefreshTask sets 1 before a pull-to-refresh.
        if (MessageActivity.refreshOrMore == 1) {
            activity.xRefreshView.netErrorStopRefresh();
        } else if (MessageActivity.refreshOrMore == 2) {
            activity.xRefreshView.netErrorStopLoad();
        } else {
            NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new RefreshAction(this));
            activity.messageLayout.addView(netErrorLayout);
            e.printStackTrace();
        }
    }

    @Override
    public void retLoad(String result) {
    }
}
