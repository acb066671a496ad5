/*
 * Retry action for the disabled-service error view: shows the loading dialog and calls check_open
 * again with the url kept by the ConvenServiceCallback that created it.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ConvenServiceRetryAltListener implements RefreshListener {
    final ConvenServiceCallback owner;

    ConvenServiceRetryAltListener(ConvenServiceCallback convenServiceCallback) {
        this.owner = convenServiceCallback;
    }

    @Override
    public void refresh() {
        this.owner.activity.showLoadingDialog(true);
        this.owner.activity.check_open(this.owner.url);
    }
}
