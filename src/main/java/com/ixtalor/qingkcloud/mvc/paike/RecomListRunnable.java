/*
 * Defers a call to PaiKeDetailActivity.getRecomList until whatever posts this Runnable runs it,
 * holding the activity until then.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import cn.jiajixin.nuwa.Hack;

class RecomListRunnable implements Runnable {
    final PaiKeDetailActivity activity;

    RecomListRunnable(PaiKeDetailActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        activity.getRecomList();
    }
}
