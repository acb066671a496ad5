/*
 * Closes the activity held by the given LiveBroadLockCallback; that callback posts it with a 3000
 * ms delay after a locked result.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class FinishRunnable implements Runnable{
	final LiveBroadLockCallback host;

	FinishRunnable(LiveBroadLockCallback host) {
		this.host = host;
	}

	@Override
	public void run() {
		host.activity.finish();
	}
}
