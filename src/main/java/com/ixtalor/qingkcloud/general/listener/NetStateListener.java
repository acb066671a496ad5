/*
 * Callback that signals network connection and disconnection, with no data.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 
 * 类名称：NetStateListener
 * 类描述：网络变化的监听器.
 */

public interface NetStateListener {
	void onNetConnected();
	void onNetDisconnected();

}
