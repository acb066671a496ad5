/*
 * Single-method callback that signals a confirmation and carries no data.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 类名：ConfirmListener
 */
public interface ConfirmListener {
	void onConfirm();
}
