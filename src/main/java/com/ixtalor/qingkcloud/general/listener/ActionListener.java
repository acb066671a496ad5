package com.ixtalor.qingkcloud.general.listener;

/**
 * 类名：ActionListener
 */
public interface ActionListener {
	
	public void onRefresh(); //页面刷新

	public void onTitleChanged(String title); // 标题切换
}
