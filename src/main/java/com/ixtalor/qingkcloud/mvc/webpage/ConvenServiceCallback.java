/*
 * Handles the response of the request made by check_open for a service page. On success it unwraps
 * results.body into a ConvenServiceBean, and when the bean is enabled it posts the page URL to the
 * activity's handler, which loads it. A failed request or a disabled entry instead ends the
 * loading state and adds a NetErrorLayout whose retry listener calls check_open again with the
 * same url.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.os.Message;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ConvenServiceBean;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class ConvenServiceCallback implements ListLoadCallback {
    final CommonWebActivity activity;
    /**
     * The address given to check_open, kept so both retry listeners can repeat the same request.
     */
    final String url;

    ConvenServiceCallback(CommonWebActivity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String str, Exception exception) {
        this.activity.showLoadingDialog(false);
        NetErrorLayout netErrorLayout = new NetErrorLayout(this.activity, new ConvenServiceRetryListener(this));
        // When the content container is null, the error layout is built but not shown.
        if (this.activity.webPageContent != null) {
            this.activity.webPageContent.addView(netErrorLayout);
        }
    }

    @Override
    public void retLoad(String str) {
    }

    @Override
    public void loadString(String str) {
        this.activity.showLoadingDialog(false);
        // Unwraps two levels of the JSON response, first the results member and then its body
        // member, before mapping it to the bean.
        String noteJsonString = GsonUtils.getNoteJsonString(GsonUtils.getNoteJsonString(str, "results"), "body");
        ConvenServiceBean convenServiceBean = new Gson().fromJson(noteJsonString, ConvenServiceBean.class);
        // The enabled flag is compared as the string "true", so any other value, including null,
        // goes to the no-content branch.
        if ("true".equals(convenServiceBean.getEnabled())) {
            this.activity.webPage_url = convenServiceBean.getUrl();
            // app_flag is added only for URLs on the listed video hosts that do not already
            // contain it, so a URL that already carries it is never given a second one.
            if (this.activity.webPage_url != null && !this.activity.webPage_url.contains("app_flag") && (this.activity.webPage_url.contains("videohub.example") || this.activity.webPage_url.contains("videohub-tv.example") || this.activity.webPage_url.contains("videohub-cn.example") || this.activity.webPage_url.contains("videotest.example"))) {
                // Picks the separator, for example a.example/p?x=1 becomes
                // a.example/p?x=1&app_flag=true, while a.example/p becomes
                // a.example/p?app_flag=true.
                if (this.activity.webPage_url.contains("?")) {
                    CommonWebActivity commonWebActivity = this.activity;
                    commonWebActivity.webPage_url = commonWebActivity.webPage_url + "&app_flag=true";
                } else {
                    CommonWebActivity commonWebActivity2 = this.activity;
                    commonWebActivity2.webPage_url = commonWebActivity2.webPage_url + "?app_flag=true";
                }
            }
            // The handler navigates to message.obj and uses webPage_url only for the login cookie.
            Message message = new Message();
            message.obj = this.activity.webPage_url;
            this.activity.myHandler.sendMessage(message);
            return;
        }
        // Disabled service: shows the third-party no-content text with a retry that reissues
        // check_open.
        this.activity.showLoadingView(false);
        NetErrorLayout netErrorLayout = new NetErrorLayout(this.activity, new ConvenServiceRetryAltListener(this));
        netErrorLayout.setErrorTips(this.activity.getResources().getString(R.string.nocontent_thirdparty));
        this.activity.webPageContent.addView(netErrorLayout);
    }
}
