/*
 * Runnable posted after a successful campaign load. It loads the activity's temContentString into
 * its WebView, reading the field when it runs.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import cn.jiajixin.nuwa.Hack;

class CampaignWebLoader implements Runnable {
    final CampaignLoadCallback host;

    CampaignWebLoader(CampaignLoadCallback campaignLoadCallback) {
        Class<Hack> hackClass = Hack.class;
        this.host = campaignLoadCallback;
    }

    @Override
    public void run() {
        this.host.activity.webView.loadUrl(this.host.activity.temContentString);
    }
}
