/*
 * Runnable that adds one like on the activity each time it runs.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class LikeRunnable implements Runnable{
	final LiveVideoBroadDetailActivity activity;

	LikeRunnable(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.addLike();
		// activity.runnable is rescheduled 300 ms later only while likeNum is below 16, so the
		// chain ends once likeNum reaches 16.
		if (activity.likeNum < 16) {
			activity.imgHandler.postDelayed(activity.runnable, 300);
		}
	}
}
