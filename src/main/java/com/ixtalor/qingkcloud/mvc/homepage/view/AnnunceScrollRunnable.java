/*
 * Steps the announcement list view. It refreshes the adapter, nudges the list 30 pixels over 200
 * ms, scrolls to position i modulo the list size, and increments i. It reschedules only when there
 * is more than one announcement.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import cn.jiajixin.nuwa.Hack;

/**
 * <ul>
 * <li>自定义心跳线程</li>
 * <ul/>
 **/
class AnnunceScrollRunnable implements Runnable {
    final IndexAnnunceBar bar;

    AnnunceScrollRunnable(IndexAnnunceBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        if (bar.annList.size() == 0){
            return;
        }
        bar.adapter.notifyDataSetChanged();
        bar.contentListView.smoothScrollBy(30, 200);
        bar.contentListView.smoothScrollToPosition(bar.i % bar.annList.size());
        bar.i++;
        if (bar.annList.size() > 1) {
            bar.beginScroll();
        }
    }
}
