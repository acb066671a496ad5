/*
 * Toggles the video presenter's message indicator from login-state page events: visible on
 * onPageStart, gone on onPageEnd.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class MessageTipsToggleListener implements LoginStateListener{
	final LiveVideoBroadDetailActivity activity;

	MessageTipsToggleListener(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStart() {
		// Events that arrive while the presenter is null are ignored.
		if (activity.liveViewBroadVideoPresenter!=null)
			activity.liveViewBroadVideoPresenter.setShowXiaoXi(View.VISIBLE);
	}

	@Override
	public void onPageEnd() {
		if (activity.liveViewBroadVideoPresenter!=null)
			activity.liveViewBroadVideoPresenter.setShowXiaoXi(View.GONE);
	}
}
