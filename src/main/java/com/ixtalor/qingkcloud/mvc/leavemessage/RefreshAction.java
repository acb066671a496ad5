/*
 * Retry handler for the network-error layout; it reloads the message list through the activity's
 * initData.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class RefreshAction implements RefreshListener {

    final MessageListCallback listCallback;

    RefreshAction(MessageListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void refresh() {
        // The loading overlay is shown only while the network is up, but initData runs either way.
        if (CommonUtils.isNetOk(listCallback.activity))
            listCallback.activity.showLoadingView(true, listCallback.activity.messageLayout);
        listCallback.activity.initData();
    }
}
