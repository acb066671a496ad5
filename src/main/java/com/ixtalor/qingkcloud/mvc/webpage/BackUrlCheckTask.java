/*
 * Runs 500 ms after a back step posted by BackClickListener and compares the WebView's current URL
 * with the one recorded before going back.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import com.ixtalor.qingkcloud.helper.PrintLog;

class BackUrlCheckTask implements Runnable {
    final BackClickListener owner;
    final String url;

    BackUrlCheckTask(BackClickListener backClickListener, String str) {
        this.owner = backClickListener;
        this.url = str;
    }

    // Closes the page when going back did not change the URL.
    @Override
    public void run() {
        String str = this.owner.activity.webView.getUrl();
        PrintLog.printDebug("CommonWebActivity", "返回之后的url ：" + str);
        // A plain string comparison: any difference, even in the query string alone, keeps the
        // page open.
        if (this.url.equals(str)) {
            this.owner.activity.finish();
        }
    }
}
