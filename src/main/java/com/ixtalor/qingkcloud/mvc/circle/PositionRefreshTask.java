/*
 * Runnable that sets the activity's refreshPosition flag before calling refreshData, so that
 * reload runs with the flag already set.
 */
package com.ixtalor.qingkcloud.mvc.circle;

class PositionRefreshTask implements Runnable{
	final PositionReplyActivity activity;
	PositionRefreshTask(PositionReplyActivity activity){
		this.activity=activity;
	}
	@Override
	public void run() {
		activity.refreshPosition=true;
		activity.refreshData();
	}
}
