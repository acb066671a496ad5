/*
 * Opens a topic at the position of the user's reply by calling RouteNavigator.buildSchemeUrl with
 * the page key "positionTopicDetail", the topic id and the reply's floor.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.util.HashMap;

/**
 * 类描述：item点击回调
 */
class MyReplyItemClickListener implements AdapterView.OnItemClickListener {

    final MyReplyActivity activity;

    MyReplyItemClickListener(MyReplyActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes every row the adapter returns is a CircleMessageBean.
        CircleMessageBean circleMessageBean = (CircleMessageBean) parent.getItemAtPosition(position);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("topicId", circleMessageBean.getTopicId());
        // The floor value is passed unchanged under the key beginNum, next to topicId, in the same
        // map.
        hashMap.put("beginNum", circleMessageBean.getFloor());
        RouteNavigator.buildSchemeUrl(activity, "positionTopicDetail", hashMap, true);
    }
}
