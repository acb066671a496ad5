/*
 * Single-method callback that says whether to show a tab, with a color string.
 */
package com.ixtalor.qingkcloud.general.listener;

public interface LoadDataListener {
	void isShowTab(boolean isShow, String color);
}
