/*
 * Counterpart of the follow handler for AppTopPresenter. On success it writes "0" to the
 * presenter's shown status and to its current bean; a failure leaves both as they were.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.ActionListener;

class UnfollowListener implements ActionListener{

	final AppTopPresenter presenter;
	UnfollowListener(AppTopPresenter appTopPresenter)
	{
		this.presenter = appTopPresenter;
		Class<Hack> hackClass = Hack.class;
	}
	@Override
	public void onSuccess(String result) {
		presenter.setFollowStatus("0");
		presenter.currentBean.setAttentionStatus("0");
	}

	@Override
	public void onFailure() {

	}

}
