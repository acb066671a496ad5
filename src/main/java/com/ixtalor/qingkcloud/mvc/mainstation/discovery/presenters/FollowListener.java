/*
 * Handles the result of a status action for AppTopPresenter. On success it writes "1" to the
 * presenter's shown status and to its current bean, so the two agree; a failure changes nothing.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.ActionListener;

class FollowListener implements ActionListener{

	final AppTopPresenter presenter;
	FollowListener(AppTopPresenter appTopPresenter)
	{
		this.presenter = appTopPresenter;
		Class<Hack> hackClass = Hack.class;
	}
	@Override
	public void onSuccess(String result) {
		presenter.setFollowStatus("1");
		presenter.currentBean.setAttentionStatus("1");
	}

	@Override
	public void onFailure() {
	}
}
