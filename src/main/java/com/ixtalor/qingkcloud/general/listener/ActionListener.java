/*
 * Callback that reports an operation's outcome: a result string, or failure with no data.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 类名：ActionListener
 */
public interface ActionListener {
	
	public void onSuccess(String result);

	public void onFailure();
}
