/*
 * Handles the detail screen's back button using the activity's WebView history and its preUrl and
 * currentUrl fields. It finishes the activity when the WebView has no history to go back to.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

import com.ixtalor.qingkcloud.helper.PrintLog;

class NewsBlogDetailBackListener implements View.OnClickListener {
    final NewsBlogDetailActivity activity;

    NewsBlogDetailBackListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        activity = newsBlogDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.preUrl = activity.webView.getUrl();
        if(activity.webView.canGoBack()) {
            PrintLog.printError("NewsBlogDetailActivity", (new StringBuilder("返回之后url:")).append(activity.webView.getUrl()).toString());
            // preUrl now holds the page on screen, and this listener sets currentUrl after each
            // goBack. When they match, the activity closes instead of stepping back again.
            if(activity.preUrl.equals(activity.currentUrl)) {
                activity.finish();
            } else {
                activity.webView.goBack();
                activity.currentUrl = activity.webView.getUrl();
            }
        } else {
            activity.finish();
        }
    }
}
