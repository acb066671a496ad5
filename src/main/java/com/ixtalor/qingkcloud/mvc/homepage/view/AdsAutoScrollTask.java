/*
 * Advances the ad pager one page without animation unless the user is touching it, then calls the
 * bar's beginAutoChange.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import cn.jiajixin.nuwa.Hack;

/**
 * <ul>
 * <li>自动滚动  线程</li>
 * <ul/>
 **/
class AdsAutoScrollTask implements Runnable {

    final IndexAdsBar bar;
    AdsAutoScrollTask(IndexAdsBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        if (!bar.isUserScroll) {
            //第二个参数 决定了自动切换是否存在相邻两者之间 的缓动效果
            bar.viewPager.setCurrentItem(bar.viewPager.getCurrentItem() + 1,false);
        }
        // Drops any queued copy of this task from the bar's handler first.
        bar.mHandler.removeCallbacks(this);
        bar.beginAutoChange();
    }
}
