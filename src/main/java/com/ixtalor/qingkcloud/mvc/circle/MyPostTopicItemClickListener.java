/*
 * Opens the detail page of a topic the user posted by calling RouteNavigator.buildSchemeUrl with
 * the page key "topicDetailPage" and the tapped item's topic id.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 * 类描述：item的监听
 */
class MyPostTopicItemClickListener implements AdapterView.OnItemClickListener {

    final MyPostTopicActivity activity;

    MyPostTopicItemClickListener(MyPostTopicActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("MyPostTopicActivity", "跳转到自己发布的话题详情页");
        // The cast assumes every row the adapter returns is a CircleMessageBean; its topic id goes
        // into the string map passed to buildSchemeUrl.
        CircleMessageBean circleMessageBean = (CircleMessageBean) parent.getItemAtPosition(position);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("topicId", circleMessageBean.getTopicId());
        // The trailing true is the same flag the my-replies listener passes.
        RouteNavigator.buildSchemeUrl(activity, "topicDetailPage", hashMap, true);
    }
}
