/*
 * Keeps HotFollowsPresenter's page indicator in step with a ViewPager by forwarding the scroll
 * position; scroll state changes and page selection are ignored.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.support.v4.view.ViewPager;

import cn.jiajixin.nuwa.Hack;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {

	final HotFollowsPresenter presenter;
	IndicatorPageListener(HotFollowsPresenter hotFollowsPresenter)
	{
		this.presenter = hotFollowsPresenter;
		Class<Hack> hackClass = Hack.class;
	}
	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// This runs on every scroll frame with the index of the first visible page, so the
		// indicator moves while the user drags, before any page is selected.
		presenter.changeIndicator(position);
	}

	@Override
	public void onPageSelected(int position) {

	}

}
