/*
 * Retry action for the web-site request error view: calls initData on the activity held by the
 * WebSiteCallback that created it.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class WebSiteRetryListener implements RefreshListener {
    final WebSiteCallback owner;

    WebSiteRetryListener(WebSiteCallback webSiteCallback) {
        this.owner = webSiteCallback;
    }

    @Override
    public void refresh() {
        this.owner.activity.initData();
    }
}
