/*
 * Handles the back button of the web page: when the WebView has history it steps back and
 * schedules a check 500 ms later; otherwise it finishes the activity.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.os.Handler;
import android.view.View;

import com.ixtalor.qingkcloud.helper.PrintLog;

class BackClickListener implements View.OnClickListener {
    final CommonWebActivity activity;

    BackClickListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String url = this.activity.webView.getUrl();
        PrintLog.printError("CommonWebActivity", "当前的URL:" + url);
        if (this.activity.webView.canGoBack()) {
            this.activity.webView.goBack();
            // The URL from before the back step is handed to the delayed task so it can compare it
            // with the URL after going back.
            new Handler().postDelayed(new BackUrlCheckTask(this, url), 500);
            return;
        }
        this.activity.finish();
    }
}
