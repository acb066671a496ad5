/*
 * Handles the server reply for a campaign page and writes the title, share fields and page address
 * directly into fields of CampaignDetailActivity. On a system error, or when the reply has no
 * platform URL, it adds a NetErrorLayout whose retry listener calls the activity's initData again,
 * and it hides the share button. On success it builds the address to load, records a visit, sets
 * the WebView cookie and then posts CampaignWebLoader. That runnable reads temContentString when
 * it runs, so the field must be filled in before the post.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.os.Handler;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

class CampaignLoadCallback implements ListLoadCallback {
    final CampaignDetailActivity activity;

    CampaignLoadCallback(CampaignDetailActivity activity) {
        Class<Hack> hackClass = Hack.class;
        this.activity = activity;
    }

    @Override
    public void systemError(Request request, String ret, Exception e) {
        // Any exception while building the error view is swallowed. If it fails before
        // showLoadingView runs, the loading indicator stays on screen.
        try {
            NetErrorLayout netLayout = new NetErrorLayout(this.activity, new CampaignRetryRefresh(this));
            this.activity.newsblogDetailLayout.addView(netLayout);
            this.activity.showLoadingView(false, this.activity.newsblogDetailLayout);
            // 8 is View.GONE, so sharing is unavailable while the error view is shown.
            this.activity.shareButton.setVisibility(8);
        } catch (Exception e2) {
        }
    }

    @Override
    public void retLoad(String ret) {
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void loadString(String ret) {
        // The loading indicator is hidden first, so it is hidden for every outcome, including the
        // toast branch at the end.
        this.activity.showLoadingView(false, this.activity.newsblogDetailLayout);
        String s = GsonUtils.getNoteJsonString(ret, "results");
        PrintLog.printError(CampaignDetailActivity.class.getSimpleName(), "获取到的数据：" + s);
        // Success is only a "ret" of "100" inside the "results" object. Any other value shows that
        // object's "msg" text, with quotes removed, as a toast.
        if ("100".equals(GsonUtils.getNoteJsonString(s, "ret"))) {
            Body body = new Gson().fromJson(s, Campaign.class).getBody();
            this.activity.title = body.getTitle();
            this.activity.shareTitle = this.activity.title;
            if (!CommonUtils.isEmpty(this.activity.title)) {
                this.activity.mLeftTitleView.setText(this.activity.title);
            }
            // An empty platform URL is shown as the no-content error, and its retry turns the
            // loading indicator back on before reloading.
            if (CommonUtils.isEmpty(body.getPlatformUrl())) {
                NetErrorLayout netLayout = new NetErrorLayout(this.activity, new CampaignLoadingRetry(this));
                netLayout.setErrorTips(this.activity.getResources().getString(R.string.nocontent_huodong));
                this.activity.newsblogDetailLayout.addView(netLayout);
                this.activity.showLoadingView(false, this.activity.newsblogDetailLayout);
                this.activity.shareButton.setVisibility(8);
                return;
            }
            // The share image is reset on every load and takes the flag image only when isUsedImg
            // is "1".
            this.activity.shareImg = "";
            if ("1".equals(body.getIsUsedImg())) {
                this.activity.shareImg = body.getFlagImg();
            }
            this.activity.shareContent = body.getShareContent();
            // shareUrl keeps the bare platform URL, while temContentString gets the app parameters
            // appended below.
            this.activity.temContentString = body.getPlatformUrl();
            this.activity.shareUrl = body.getPlatformUrl();
            if (this.activity.temContentString == null || !this.activity.temContentString.contains("?")) {
                CampaignDetailActivity campaignDetailActivity = this.activity;
                campaignDetailActivity.temContentString += "?app_flag=true&app_v=5.2.0.1";
            } else {
                CampaignDetailActivity campaignDetailActivity2 = this.activity;
                campaignDetailActivity2.temContentString += "&app_flag=true&app_v=5.2.0.1";
            }
            PrintLog.printError(CampaignDetailActivity.class.getSimpleName(), "url:" + this.activity.temContentString);
            // The visit is stored with type "activity" and the current time in epoch milliseconds
            // as a string.
            CommonUtils.addVisitHistory(this.activity, this.activity.programId, body.getTitle(), "activity", body.getFlagImg(), Calendar.getInstance().getTime().getTime() + "");
            CommonUtils.setWebViewCookie(this.activity, this.activity.temContentString);
            // The load is posted to a Handler bound to the calling thread's Looper instead of
            // running inline, after the cookie has been set.
            new Handler().post(new CampaignWebLoader(this));
            return;
        }
        ToaskShow.showToast(this.activity, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(s, "msg")), 0);
    }
}
