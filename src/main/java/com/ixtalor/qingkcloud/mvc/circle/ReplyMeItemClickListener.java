/*
 * Opens a topic detail page at a given floor when a row of the reply list is tapped. The row's
 * CircleMessageBean supplies the topic id and floor, which go into a string map that
 * RouteNavigator turns into the positionTopicDetail route.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class ReplyMeItemClickListener implements AdapterView.OnItemClickListener{
	final ReplyMeActivity activity;
	ReplyMeItemClickListener(ReplyMeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		PrintLog.printDebug("ReplyMeActivity","跳转到自己发布的话题详情页");
		// getItemAtPosition already accounts for list header views, so i maps to the right adapter
		// item; the cast requires the adapter to hold only CircleMessageBean.
		CircleMessageBean bean= (CircleMessageBean) adapterView.getItemAtPosition(i);
		HashMap<String,String> bundle=new HashMap<>();
		bundle.put("topicId", bean.getTopicId());
		// The floor is passed as beginNum, so the detail page is opened at that reply.
		bundle.put("beginNum", bean.getFloor());
		RouteNavigator.buildSchemeUrl(activity, "positionTopicDetail", bundle, true);
	}
}
