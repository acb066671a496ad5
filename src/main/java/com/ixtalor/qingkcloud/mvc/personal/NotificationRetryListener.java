/*
 * Retries the notification load after a network error. It shows the loading view over
 * notiMsgLayout only when the network check passes, resets REFRESH_OR_MORE to 0, and calls
 * initData either way.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

/**
 * @类描述：重试加载
 * 
 */
  class NotificationRetryListener implements RefreshListener {

    final NotificationLoadCallback notificationLoadCallback;

    NotificationRetryListener(NotificationLoadCallback notificationLoadCallback) {

        this.notificationLoadCallback = notificationLoadCallback;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(notificationLoadCallback.activity))
            notificationLoadCallback.activity.showLoadingView(true, notificationLoadCallback.activity.notiMsgLayout);
        // Resetting the flag to 0 makes a repeated failure add an error layout, instead of trying
        // to end a refresh or load-more animation.
        notificationLoadCallback.activity.REFRESH_OR_MORE = 0;
        notificationLoadCallback.activity.initData();
    }
}
