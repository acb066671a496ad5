/*
 * Applies the result of the parent message load to ParentMessageActivity. An empty list shows the
 * no-content placeholder and hides the login button. Otherwise each NotificationMessage is handed
 * to showTabs in list order. A failure hides the loading view and adds a NetErrorLayout to
 * parentLayout, whose retry action is ParentMessageRetryListener.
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
 class ParentMessageLoadCallback implements ListLoadCallback<NotificationMessage> {

    final ParentMessageActivity activity;

    ParentMessageLoadCallback(ParentMessageActivity parentMessageActivity) {
        this.activity = parentMessageActivity;
    }


    @Override
    public void loadList(List list) {
        PrintLog.printDebug("ParentMessageActivity", "加载数据成功");
        // Emptiness here is judged by the size of the received list itself, not by a server total.
        if (list.size() == 0) {
            activity.noContentPart.setVisibility(View.VISIBLE);
            activity.prompt.setText("暂无消息通知");
            activity.loginButton.setVisibility(View.GONE);
        } else {
            activity.noContentPart.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                NotificationMessage pojo = (NotificationMessage) list.get(i);
                activity.showTabs(pojo);
            }
        }
        activity.showLoadingView(false);
    }

    @Override
    public void systemError(Request req, String errorMessage, Exception e) {
        PrintLog.printDebug("ParentMessageActivity", "加载数据失败");
        activity.showLoadingView(false);
        // The retry listener keeps a reference to this callback so it can reach the activity's
        // layout and initData.
        NetErrorLayout netErrotLayout = new NetErrorLayout(activity, new ParentMessageRetryListener(this));
        activity.parentLayout.addView(netErrotLayout);
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String result) {

    }

}
