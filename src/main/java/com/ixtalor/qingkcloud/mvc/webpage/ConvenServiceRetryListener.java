/*
 * Retry action for the failed-request error view of ConvenServiceCallback: shows the loading
 * dialog and repeats check_open with the same url.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ConvenServiceRetryListener implements RefreshListener {
    final ConvenServiceCallback owner;

    ConvenServiceRetryListener(ConvenServiceCallback convenServiceCallback) {
        this.owner = convenServiceCallback;
    }

    @Override
    public void refresh() {
        this.owner.activity.showLoadingDialog(true);
        this.owner.activity.check_open(this.owner.url);
    }
}
