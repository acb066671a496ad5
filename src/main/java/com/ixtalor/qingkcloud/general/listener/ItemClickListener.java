/*
 * Callback that reports a click on an item view together with its position.
 */
package com.ixtalor.qingkcloud.general.listener;

import android.view.View;

/**
 * 类名：ItemClickListener
 */
public interface ItemClickListener {
	void onItemClick(View view, int postion);
}
