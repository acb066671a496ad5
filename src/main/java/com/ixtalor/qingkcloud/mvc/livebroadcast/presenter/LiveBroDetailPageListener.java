/*
 * Passes ViewPager page selections on to LiveBroDetailPresenter.loadPageData with the selected
 * index, and ignores scroll offsets and scroll-state changes.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.support.v4.view.ViewPager;

class LiveBroDetailPageListener implements ViewPager.OnPageChangeListener {
    final LiveBroDetailPresenter presenter;
    LiveBroDetailPageListener(LiveBroDetailPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Receives the newly selected zero-based page index, and the presenter decides what that
        // page loads.
        presenter.loadPageData(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
