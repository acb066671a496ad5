/*
 * Follows ViewPager page changes for BlendDetailActivity. Each selection stores the new index in
 * currentTab before calling changeStyle, so the style is drawn for the tab just recorded; scroll
 * callbacks are ignored.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.support.v4.view.ViewPager;

import cn.jiajixin.nuwa.Hack;

/**
 * 主页面翻页监听
 */
class BlendPageChangeListener implements ViewPager.OnPageChangeListener {
    final BlendDetailActivity activity;

    BlendPageChangeListener(BlendDetailActivity blendActivity) {
        Class hackClass = Hack.class;
        this.activity = blendActivity;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        activity.currentTab = position;
        activity.changeStyle();
    }

    public void onPageScrollStateChanged(int state) {
    }

}
