/*
 * Runnable posted after a successful lottery load. It loads the activity's temContentString into
 * its WebView, reading the field when it runs.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import cn.jiajixin.nuwa.Hack;

class LotteryWebLoader implements Runnable {
    final LotteryLoadCallback host;

    LotteryWebLoader(LotteryLoadCallback lotteryLoadCallback) {
        Class<Hack> hackClass = Hack.class;
        this.host = lotteryLoadCallback;
    }

    @Override
    public void run() {
        this.host.activity.webView.loadUrl(this.host.activity.temContentString);
    }
}
