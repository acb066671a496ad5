/*
 * Handles taps on the circle detail's topic list by opening TopicDetailActivity for the tapped
 * Topic.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：单条item点击监听接口
 */
class CircleDetailItemClickListener implements AdapterView.OnItemClickListener {

    final CircleDetailActivity activity;

    CircleDetailItemClickListener(CircleDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("CircleDetailActivity", "点击跳转到话题详情页");
        // The cast assumes the adapter returns Topic items; a null item or one with an empty topic
        // id is ignored, so no screen opens.
        Topic clickTopic = (Topic) parent.getItemAtPosition(position);
        if (null != clickTopic && !CommonUtils.isEmpty(clickTopic.getTopicId())) {
            Intent intent = new Intent(activity, TopicDetailActivity.class);
            intent.putExtra("topicId", clickTopic.getTopicId());
            // page_from is "circleDetailPage", the same value CircleJoinPermissionListener sends
            // to JoinActivity.
            intent.putExtra("page_from", "circleDetailPage");
            // Request code 5 is also used when JoinActivity is opened from this activity, so
            // results of both come back to the activity under the same code.
            activity.startActivityForResult(intent, 5);
        }
    }
}
