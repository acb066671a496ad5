/*
 * Load callback for ReplyMeActivity's list. Loaded data goes straight to setListDatas. A system
 * error appends a NetErrorLayout to myPostTopicLayout, and that layout's retry listener holds this
 * callback to reach the activity again.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.bean.CircleMessageBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ReplyMeListCallback implements ListLoadCallback<CircleMessageBean> {
	final ReplyMeActivity activity;
	ReplyMeListCallback(ReplyMeActivity activity){
		this.activity = activity;
	}
	@Override
	public void loadList(List<CircleMessageBean> datas) {
		activity.setListDatas(datas);
	}

	@Override
	public void systemError(Request request, String errorMsg, Exception e) {
		PrintLog.printDebug("ReplyMeActivity","加载数据失败   显示失败页面");
		// Each failure adds another error layout; retrying through ReplyMeRetryListener shows the
		// loading view and reruns initData.
		NetErrorLayout netErrorLayout=new NetErrorLayout(activity,new ReplyMeRetryListener(this));
		activity.myPostTopicLayout.addView(netErrorLayout);
	}

	@Override
	public void loadString(String result) {

	}

	@Override
	public void retLoad(String result) {

	}
}
