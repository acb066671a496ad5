package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

class RefreshCommentRunnable implements Runnable {
	final LiveAudioDetailActivity activity;

	RefreshCommentRunnable(LiveAudioDetailActivity activity) {
		this.activity = activity;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void run() {
		LiveAudioDetailActivity.commentModel.refreshData();
	}
}
