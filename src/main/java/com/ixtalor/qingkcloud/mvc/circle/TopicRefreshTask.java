/*
 * Delayed task that reaches the detail activity through the delete listener and reloads its
 * comments from the first page.
 */
package com.ixtalor.qingkcloud.mvc.circle;

class TopicRefreshTask implements Runnable{
	final TopicDeleteListener owner;
	TopicRefreshTask(TopicDeleteListener owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.activity.refreshData();
	}
}
