/*
 * Relays a WebView download result to the activity's myHandler as an empty message, what 0 when it
 * completes and 1 when it fails, and NewsBlogDetailHandler turns these into toasts.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import com.ixtalor.qingkcloud.general.commonview.BaseWebView;

class NewsBlogDetailDownloadListener implements BaseWebView.DownDPXListener {
    final NewsBlogDetailActivity activity;

    NewsBlogDetailDownloadListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        activity = newsBlogDetailActivity;
    }

    @Override
    public void downComplete() {
        activity.myHandler.sendEmptyMessage(0);
    }

    @Override
    public void downFail() {
        activity.myHandler.sendEmptyMessage(1);
    }
}
