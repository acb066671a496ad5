/*
 * Retry handler for PositionReplyActivity's error page. It covers topicDetailLayout with the
 * loading view only when the network is up, then calls initData in either case.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class PositionReplyRefreshListener implements RefreshListener{
	final PositionReplyActivity activity;
	PositionReplyRefreshListener(PositionReplyActivity activity){
		this.activity=activity;
	}
	@Override
	public void refresh() {
		if (CommonUtils.isNetOk(activity)){
			activity.showLoadingView(true,activity.topicDetailLayout);
		}
		activity.initData();
	}
}
