/*
 * Runnable that loads the next video's details through the activity's getNextVideoDetail when it
 * runs.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class NextVideoRunnable implements Runnable{
	final LiveVideoBroadDetailActivity activity;

	NextVideoRunnable(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.getNextVideoDetail();
	}
}
