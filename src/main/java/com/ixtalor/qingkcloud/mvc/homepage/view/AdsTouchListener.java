/*
 * Tracks whether the user's finger is on the ad pager by setting the bar's isUserScroll flag;
 * AdsAutoScrollTask reads this flag and skips its automatic page change while it is set.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.MotionEvent;
import android.view.View;

import cn.jiajixin.nuwa.Hack;

/**
 * <ul>
 * <li>touch 事件</li>
 * <ul/>
 **/
class AdsTouchListener implements View.OnTouchListener {
    final IndexAdsBar bar;

    AdsTouchListener(IndexAdsBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                bar.isUserScroll = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bar.isUserScroll = false;
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still scrolls and receives
        // taps.
        return false;
    }
}
