/*
 * Runnable that loads the activity's temContentString into its WebView, but only when the WebView
 * is non-null and CommonUtils.isEmpty rejects the address. In any other case it does nothing.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.helper.CommonUtils;

class WebUrlLoader implements Runnable {
    final CampaignDetailHolder host;

    WebUrlLoader(CampaignDetailHolder holder) {
        Class<Hack> hackClass = Hack.class;
        this.host = holder;
    }

    @Override
    public void run() {
        if (this.host.activity.webView != null && !CommonUtils.isEmpty(this.host.activity.temContentString)) {
            this.host.activity.webView.loadUrl(this.host.activity.temContentString);
        }
    }
}
