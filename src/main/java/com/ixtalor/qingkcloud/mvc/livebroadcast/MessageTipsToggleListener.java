package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class MessageTipsToggleListener implements LoginStateListener{
	final LiveVideoBroadDetailActivity activity;

	MessageTipsToggleListener(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showTips() {
		if (activity.liveViewBroadVideoPresenter!=null)
			activity.liveViewBroadVideoPresenter.setShowXiaoXi(View.VISIBLE);
	}

	@Override
	public void hideTips() {
		if (activity.liveViewBroadVideoPresenter!=null)
			activity.liveViewBroadVideoPresenter.setShowXiaoXi(View.GONE);
	}
}
