/*
 * Receives results for the my-posts screen. A parsed list of CircleMessageBean goes straight to
 * setListDatas, while a failure logs and adds a NetErrorLayout to myPostTopicLayout with
 * MyPostTopicRetryListener as its retry handler. loadString and retLoad have empty bodies.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 类描述：请求数据回调
 */
class MyPostTopicDataCallback implements ListLoadCallback<CircleMessageBean> {

    final MyPostTopicActivity activity;

    MyPostTopicDataCallback(MyPostTopicActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List<CircleMessageBean> datas) {
        activity.setListDatas(datas);
    }

    @Override
    public void loadString(String jsonString) {

    }

    @Override
    public void systemError(Request request, String type, Exception e) {
        PrintLog.printDebug("MyPostTopicActivity", "加载数据失败   显示失败页面");
        // The retry listener is given this callback rather than the activity and reaches the
        // activity through this callback's activity field.
        NetErrorLayout netErrorLayout = new NetErrorLayout(activity, new MyPostTopicRetryListener(this));
        activity.myPostTopicLayout.addView(netErrorLayout);
    }

    @Override
    public void retLoad(String jsonString) {

    }
}
