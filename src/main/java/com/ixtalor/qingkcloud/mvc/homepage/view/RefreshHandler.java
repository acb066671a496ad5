/*
 * Handles messages for a PullToRefreshScrollView on this handler's looper. Message 1 sets the
 * view's state to 3 and redraws the header for that state, and other codes are ignored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {

    final PullToRefreshScrollView scrollView;

    RefreshHandler(PullToRefreshScrollView paramPullToRefreshScrollView) {
        scrollView = paramPullToRefreshScrollView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                scrollView.state = 3;
                scrollView.changeHeaderViewByState();
                break;
        }
    }
}
