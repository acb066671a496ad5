/*
 * Handles the response of the web-site address request by parsing results.body into a WebSite,
 * appending app_flag and a fixed version parameter to its URL, and posting the result to the
 * activity's handler. A failed request adds a NetErrorLayout whose retry reruns initData; both
 * paths hide the loading view.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.os.Message;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.WebSite;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class WebSiteCallback implements ListLoadCallback {
    final CommonWebActivity activity;

    WebSiteCallback(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String str, Exception exception) {
        // The error layout is attached only when the content container exists, and the loading
        // view is hidden either way.
        NetErrorLayout netErrorLayout = new NetErrorLayout(this.activity, new WebSiteRetryListener(this));
        if (this.activity.webPageContent != null) {
            this.activity.webPageContent.addView(netErrorLayout);
        }
        this.activity.showLoadingView(false);
    }

    @Override
    public void retLoad(String str) {
    }

    @Override
    public void loadString(String str) {
        String noteJsonString = GsonUtils.getNoteJsonString(GsonUtils.getNoteJsonString(str, "results"), "body");
        WebSite webSite = new Gson().fromJson(noteJsonString, WebSite.class);
        if (webSite != null) {
            this.activity.webPage_url = webSite.getWebUrl();
            if (this.activity.webPage_url == null || this.activity.webPage_url.length() <= 0 || !this.activity.webPage_url.contains("?")) {
                CommonWebActivity commonWebActivity = this.activity;
                commonWebActivity.webPage_url = commonWebActivity.webPage_url + "?app_flag=true&version=5.2.0.1";
            } else {
                CommonWebActivity commonWebActivity2 = this.activity;
                commonWebActivity2.webPage_url = commonWebActivity2.webPage_url + "&app_flag=true&version=5.2.0.1";
            }
            Message message = new Message();
            message.obj = this.activity.webPage_url;
            this.activity.myHandler.sendMessage(message);
        }
        // Runs for both parse outcomes, so the loading view is hidden even when no message is
        // sent.
        this.activity.showLoadingView(false);
    }
}
