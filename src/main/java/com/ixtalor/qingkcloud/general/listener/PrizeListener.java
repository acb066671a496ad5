/*
 * Callback that reports a prize result string on success, or failure.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 类名：PrizeListener
 * 描述：抽奖监听
 */
public interface PrizeListener {
	void prizeSuccessListener(String aeard);
	void prizeErroListener();
}
