/*
 * Login-state callback for the unread-message check: onPageStart shows the activity's xiaoXiView
 * and onPageEnd hides it.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class TopicXiaoXiListener implements LoginStateListener{
	final TopicDetailActivity activity;
	TopicXiaoXiListener(TopicDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public void onPageStart() {
		activity.xiaoXiView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageEnd() {
		activity.xiaoXiView.setVisibility(View.GONE);
	}
}
