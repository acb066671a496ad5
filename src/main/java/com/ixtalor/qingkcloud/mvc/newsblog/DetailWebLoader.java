/*
 * Runnable posted to a Handler once loadString has built temContentString. When it runs, it loads
 * that URL, with its app_flag parameter, into the detail activity's WebView.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

class DetailWebLoader implements Runnable {
    final NewsBlogDetailCallback detailCallback;

    DetailWebLoader(NewsBlogDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void run() {
        this.detailCallback.detailActivity.webView.loadUrl(this.detailCallback.detailActivity.temContentString);
    }
}
