/*
 * Single-method callback with no arguments and no result.
 */
package com.ixtalor.qingkcloud.general.listener;

public interface SimpleCallback {
	void onCallback();
}
