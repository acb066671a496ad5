/*
 * Callback with two no-argument signals, onPageStart and onPageEnd.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 类名：LoginStateListener
 */
public interface LoginStateListener {
	void onPageStart();
	void onPageEnd();
}
