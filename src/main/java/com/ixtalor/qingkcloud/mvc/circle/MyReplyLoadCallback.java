/*
 * Receives the reply-list request results for MyReplyActivity. A parsed list goes straight to the
 * activity. A failure puts a NetErrorLayout into myPostTopicLayout, and its retry goes through
 * MyReplyRefreshListener back to initData. The raw-string callbacks are left empty.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 请求数据回调处理
 */
class MyReplyLoadCallback implements ListLoadCallback<CircleMessageBean> {
    final MyReplyActivity activity;

    MyReplyLoadCallback(MyReplyActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void retLoad(String response) {

    }

    @Override
    public void loadList(List<CircleMessageBean> list) {
        activity.setListDatas(list);
    }

    @Override
    public void loadString(String response) {

    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printDebug("MyReplyActivity", "加载数据失败   显示失败页面");
        // The retry listener keeps this callback, which gives it access to the activity.
        NetErrorLayout errorLayout = new NetErrorLayout(activity, new MyReplyRefreshListener(this));
        activity.myPostTopicLayout.addView(errorLayout);
    }
}
