/*
 * Reloads the topic list whenever MyTopicListActivity's ViewPager selects a new page. Scroll
 * progress and scroll state changes are ignored.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.support.v4.view.ViewPager;

/**
 * @类描述：页面切换监听
 */
 class TopicPageChangeListener implements
        ViewPager.OnPageChangeListener{

    final MyTopicListActivity activity;

    TopicPageChangeListener(MyTopicListActivity myTopicListActivity) {

        this.activity = myTopicListActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The new page index is stored before initData runs, so that the reload sees the selected
        // tab.
        activity.currentTab = position;
        activity.initData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
