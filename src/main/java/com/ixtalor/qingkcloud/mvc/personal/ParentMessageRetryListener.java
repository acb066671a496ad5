/*
 * Retries the parent message load. It shows the loading view over parentLayout only when the
 * network check passes, then calls initData.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * @类描述：重新加载
 * 
 */
  class ParentMessageRetryListener implements RefreshListener {

    final ParentMessageLoadCallback parentMessageLoadCallback;

    ParentMessageRetryListener(ParentMessageLoadCallback parentMessageLoadCallback) {

        this.parentMessageLoadCallback = parentMessageLoadCallback;
    }

    @Override
    public void refresh() {
        // The if guards only the loading view; the initData call below runs even when the network
        // check fails.
        if (CommonUtils.isNetOk(parentMessageLoadCallback.activity))
            parentMessageLoadCallback.activity.showLoadingView(true, parentMessageLoadCallback.activity.parentLayout);
        parentMessageLoadCallback.activity.initData();
    }
}
