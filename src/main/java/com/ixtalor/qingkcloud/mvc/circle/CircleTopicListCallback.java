/*
 * Receives topic-list results for CircleDetailActivity. A loaded list stops the pull-down
 * animation and goes to setListDatas. A failure is routed by the activity's refreshOrMore flag to
 * the matching network-error stop, or to the full error state.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class CircleTopicListCallback implements ListLoadCallback<Topic> {
	final CircleDetailActivity activity;
	CircleTopicListCallback(CircleDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public void loadList(List<Topic> datas) {
		activity.xRefreshView.stopRefresh();
		activity.setListDatas(datas);
	}

	@Override
	public void systemError(Request request, String errorMsg, Exception e) {
		// refreshOrMore 1 means a pull-down refresh was running and 2 a load-more; any other value
		// is treated as the first load, so loadDataError(true) shows the page-level error instead.
		if(activity.refreshOrMore==1){
            activity.xRefreshView.netErrorStopRefresh();
        }else if(activity.refreshOrMore==2){
            activity.xRefreshView.netErrorStopLoad();
        }else{
            activity.loadDataError(true);
        }
	}

	@Override
	public void loadString(String result) {

	}

	@Override
	public void retLoad(String result) {

	}
}
