/*
 * Single-method callback that signals a channel switch and carries no data.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 
 * 类名称：ChangeChannelListener
 * 类描述：切换频道的监听器.
 */

public interface ChangeChannelListener {
	void onTrigger();

}
