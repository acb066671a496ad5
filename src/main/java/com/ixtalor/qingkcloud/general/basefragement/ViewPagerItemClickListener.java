/*
 * Turns a click on a header banner item into a page switch, making the clicked position the
 * current page of the fragment's view pager.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.view.View;

import com.ixtalor.qingkcloud.general.listener.ItemClickListener;

/**
 * 头部滚动图点击事件监听器
 */
class ViewPagerItemClickListener implements ItemClickListener {
	final BaseListFragement fragment;

	ViewPagerItemClickListener(BaseListFragement fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int position) {
		fragment.viewPager.setCurrentItem(position);
	}

}
