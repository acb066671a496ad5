/*
 * When posted, this runnable requests the next program's detail. It reads the activity's program
 * id, type and detail callback at run time, not when the runnable is created.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

class LoadNextDetailRunnable implements Runnable {
	final LiveAudioDetailActivity activity;

	LoadNextDetailRunnable(LiveAudioDetailActivity activity) {
		this.activity = activity;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void run() {
		activity.getNextBeanDetailInfoByID(activity.programId, activity.programType, activity.baseDetailCallBack);
	}
}
