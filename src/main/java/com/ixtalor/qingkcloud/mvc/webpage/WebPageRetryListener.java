/*
 * Retry action for the handler's offline error view: reruns initData on the activity held by the
 * WebUrlHandler.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class WebPageRetryListener implements RefreshListener {
    final WebUrlHandler handler;

    WebPageRetryListener(WebUrlHandler webUrlHandler) {
        this.handler = webUrlHandler;
    }

    @Override
    public void refresh() {
        this.handler.activity.initData();
    }
}
