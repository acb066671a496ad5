/*
 * Calls WorkDetailActivity.refreshData when run, packaging that reload as a Runnable for code that
 * takes one.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import cn.jiajixin.nuwa.Hack;

  class RefreshDataTask implements Runnable {
    final WorkDetailActivity activity;

    RefreshDataTask( WorkDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        this.activity.refreshData();
    }
}
