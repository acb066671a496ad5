/*
 * Receives URL messages posted by the response callbacks and decides what the activity does with
 * them. Without network it adds an error view whose retry reruns initData. Otherwise, for a
 * non-null URL, it may set a login cookie, then finishes when CommonUtils.changeToActivity accepts
 * the URL, loads it in the WebView, or finishes when checkCanDownLoad accepts it.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.os.Handler;
import android.os.Message;

import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class WebUrlHandler extends Handler {
    final CommonWebActivity activity;

    WebUrlHandler(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (!CommonUtils.isNetOk(this.activity)) {
            this.activity.webPageContent.addView(new NetErrorLayout(this.activity, new WebPageRetryListener(this)));
        } else {
            if (message.obj != null) {
                // The cookie is set for webPage_url, not message.obj, and is skipped for
                // home.do?copID pages.
                if (CommonUtils.isLogin(this.activity) && !this.activity.webPage_url.contains("home.do?copID")) {
                    CommonUtils.setWebViewCookie(this.activity, this.activity.webPage_url);
                }
                PrintLog.printError("CommonWebActivity", "要跳转的url为：" + message.obj.toString());
                if (CommonUtils.changeToActivity(this.activity, message.obj.toString())) {
                    this.activity.finish();
                } else if (!this.activity.webView.checkCanDownLoad(message.obj.toString(), false)) {
                    this.activity.webView.loadUrl(message.obj.toString());
                } else {
                    this.activity.finish();
                }
            }
            // Reached for every online message, including one with a null obj, so the loading view
            // is hidden whenever the network is up.
            this.activity.showLoadingView(false);
        }
    }
}
