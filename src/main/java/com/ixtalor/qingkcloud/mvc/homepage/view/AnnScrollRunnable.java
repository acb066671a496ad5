/*
 * Advances the scrolling announcement bar: it bumps currentItem, flips the text view to its next
 * view, sets the title at currentItem modulo the list size, and calls beginScroll again. An empty
 * list ends the cycle.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import cn.jiajixin.nuwa.Hack;

/**
 * <ul>
 * <li>滚动 线程</li>
 * <ul/>
 **/
class AnnScrollRunnable implements Runnable {
    final IndexAnnScrollTextViewBar bar;

    AnnScrollRunnable(IndexAnnScrollTextViewBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        if (bar.annList.size()==0){
            return;
        }
        bar.currentItem++;
        if (bar.annList.size() < 1) {
            return;
        }
        bar.contentTextView.next();
        bar.contentTextView.setText(bar.annList.get(bar.currentItem % bar.annList.size()).getAnnouncementName());
        bar.beginScroll();
    }
}
