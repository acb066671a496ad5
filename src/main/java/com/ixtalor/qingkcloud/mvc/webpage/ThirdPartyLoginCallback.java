/*
 * Handles the response of the third-party login address request: it reads the web URL from
 * results.body, appends app_flag=true and posts it to the activity's handler for loading. A failed
 * request or a null parse result only hides the loading view.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.os.Message;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.WebSite;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class ThirdPartyLoginCallback implements ListLoadCallback {
    final CommonWebActivity activity;

    ThirdPartyLoginCallback(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String str, Exception exception) {
        this.activity.showLoadingView(false);
    }

    @Override
    public void retLoad(String str) {
    }

    @Override
    public void loadString(String str) {
        String noteJsonString = GsonUtils.getNoteJsonString(GsonUtils.getNoteJsonString(str, "results"), "body");
        WebSite webSite = new Gson().fromJson(noteJsonString, WebSite.class);
        // A null bean, which Gson returns for a null or empty JSON string, logs a message and
        // hides the loading view.
        if (webSite != null) {
            this.activity.webPage_url = webSite.getWebUrl();
            // Unlike ConvenServiceCallback, the flag is appended to every non-empty URL, with no
            // host check and no test for an existing app_flag.
            if (!CommonUtils.isEmpty(this.activity.webPage_url)) {
                if (this.activity.webPage_url.contains("?")) {
                    CommonWebActivity commonWebActivity2 = this.activity;
                    commonWebActivity2.webPage_url = commonWebActivity2.webPage_url + "&app_flag=true";
                } else {
                    CommonWebActivity commonWebActivity = this.activity;
                    commonWebActivity.webPage_url = commonWebActivity.webPage_url + "?app_flag=true";
                }
                Message message = new Message();
                message.obj = this.activity.webPage_url;
                this.activity.myHandler.sendMessage(message);
                return;
            }
            // An empty URL sends no message, so the handler never runs for this response.
            return;
        }
        PrintLog.printDebug("CommonWebActivity", "第三方登录WAP地址异常");
        this.activity.showLoadingView(false);
    }
}
