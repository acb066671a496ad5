/*
 * Retry action for the reply list's error page, reaching the activity through the owning callback.
 * It shows the loading view only when online, then calls initData either way.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class ReplyMeRetryListener implements RefreshListener{
	final ReplyMeListCallback owner;
	ReplyMeRetryListener(ReplyMeListCallback owner){
		this.owner = owner;
	}
	@Override
	public void refresh() {
		if (CommonUtils.isNetOk(owner.activity)){
			owner.activity.showLoadingView(true,owner.activity.myPostTopicLayout);
		}
		owner.activity.initData();
	}
}
