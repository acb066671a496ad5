/*
 * Callback with two no-argument signals: general load completion and playlist loaded.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 
 * 类名称：LoadCompleteListener
 * 类描述：加载完成后的回调
 */

public interface LoadCompleteListener {
	public void onLoadComplete();
	public void onPlaylistLoaded();
}
