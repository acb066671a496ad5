/*
 * Runnable that reruns the activity's detail fetch through getDetail, so the fetch can be posted
 * for later execution.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

class DetailRunnable implements Runnable{
	final LiveVideoBroadDetailActivity activity;

	DetailRunnable(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.getDetail();
	}
}
