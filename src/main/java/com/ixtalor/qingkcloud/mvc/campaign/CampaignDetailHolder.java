package com.ixtalor.qingkcloud.mvc.campaign;

import android.os.Handler;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

/**
 * 其他类型活动详情的回调，也负责登录/注册后重新加载页面（WebUrlLoader）
 */
class CampaignDetailHolder implements ListLoadCallback {
    final CampaignDetailActivity activity;

    CampaignDetailHolder(CampaignDetailActivity activity) {
        Class<Hack> hackClass = Hack.class;
        this.activity = activity;
    }

    @Override
    public void systemError(Request request, String ret, Exception e) {
        NetErrorLayout netLayout = new NetErrorLayout(this.activity, new ReloadOnRefresh(this));
        this.activity.newsblogDetailLayout.addView(netLayout);
        this.activity.showLoadingView(false, this.activity.newsblogDetailLayout);
        this.activity.shareButton.setVisibility(8);
    }

    @Override
    public void retLoad(String ret) {
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void loadString(String ret) {
        this.activity.showLoadingView(false, this.activity.newsblogDetailLayout);
        String s = GsonUtils.getNoteJsonString(ret, "results");
        if (!"100".equals(GsonUtils.getNoteJsonString(s, "ret"))) {
            ToaskShow.showToast(this.activity, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(s, "msg")), 0);
            return;
        }
        Body body = new Gson().fromJson(GsonUtils.getNoteJsonString(s, "body"), Body.class);
        if (body == null || CommonUtils.isEmpty(body.getPlatformUrl())) {
            NetErrorLayout netLayout = new NetErrorLayout(this.activity, new ReloadWithLoading(this));
            netLayout.setErrorTips(this.activity.getResources().getString(R.string.nocontent_huodong));
            this.activity.newsblogDetailLayout.addView(netLayout);
            this.activity.shareButton.setVisibility(8);
            return;
        }
        this.activity.title = body.getTitle();
        this.activity.shareTitle = this.activity.title;
        if (!CommonUtils.isEmpty(this.activity.title)) {
            this.activity.mLeftTitleView.setText(this.activity.title);
        }
        this.activity.shareImg = "1".equals(body.getIsUsedImg()) ? body.getFlagImg() : "";
        this.activity.shareContent = body.getShareContent();
        this.activity.shareUrl = body.getPlatformUrl();
        this.activity.temContentString = body.getPlatformUrl()
                + (body.getPlatformUrl().contains("?") ? "&" : "?") + "app_flag=true&app_v=5.2.0.1";
        PrintLog.printError(CampaignDetailActivity.class.getSimpleName(), "url:" + this.activity.temContentString);
        CommonUtils.addVisitHistory(this.activity, this.activity.programId, body.getTitle(), "activity", body.getFlagImg(), Calendar.getInstance().getTime().getTime() + "");
        CommonUtils.setWebViewCookie(this.activity, this.activity.temContentString);
        new Handler().post(new WebUrlLoader(this));
    }
}
