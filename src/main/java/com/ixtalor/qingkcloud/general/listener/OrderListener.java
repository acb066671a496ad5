/*
 * Callback that passes an order id and its view so the order status can be set.
 */
package com.ixtalor.qingkcloud.general.listener;

import android.view.View;

/**
 * 类名：OrderListener
 * 描述：订单监听
 */
public interface OrderListener {
	void setOrderStatus(String orderId, View orderView);
}
