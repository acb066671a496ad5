/*
 * Opens TopicDetailActivity for a tapped topic in the recommended list, passing the topic's
 * program id as "topicId" and "recomTopicList" as page_from. Every tap is logged, but a null topic
 * or one with an empty id starts nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;

/**
 * <ul>
 * <li>话题点击跳转</li>
 * <ul/>
 **/
class TopicItemClickListener implements AdapterView.OnItemClickListener {
    final IndexCicleRecommendBar bar;

    TopicItemClickListener(IndexCicleRecommendBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
        PrintLog.printDebug("IndexRecommendBar", "点击跳转到话题详情页");
        // The cast relies on the adapter's items being Topic objects; any other type throws
        // ClassCastException.
        Topic topic = (Topic) arg0.getItemAtPosition(position);
        if (topic != null && !CommonUtils.isEmpty(topic.getProgramId())) {
            Intent intent = new Intent(bar.context, TopicDetailActivity.class);
            intent.putExtra("topicId", topic.getProgramId());
            intent.putExtra("page_from", "recomTopicList");
            bar.context.startActivity(intent);
        }
    }
}
