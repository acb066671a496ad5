/*
 * When posted, this runnable asks the comment model, held statically on the activity class, to
 * load comment data.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

class LoadCommentRunnable implements Runnable {
	final LiveAudioDetailActivity activity;

	LoadCommentRunnable(LiveAudioDetailActivity activity) {
		this.activity = activity;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void run() {
		LiveAudioDetailActivity.commentModel.loadCommentData();
	}
}
