package com.ixtalor.qingkcloud.mvc.campaign;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动、抽奖详情：网页展示活动页面
 */
public class CampaignDetailActivity extends BaseActivity {
    private static final String TAGS = "CampaignDetailActivity";
    @Bind(R.id.newsblog_content)BaseWebView webView;
    @Bind(R.id.newsblog_detailLayout)RelativeLayout newsblogDetailLayout;
    TextView mLeftTitleView;

    String title, shareTitle, shareImg, shareContent, shareUrl;
    String temContentString = "";
    String programId, pageType;
    CampaignDetailHolder holder = new CampaignDetailHolder(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_blog_detail;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasNavigaButton() {
        return true;
    }

    @Override
    public void initView() {
        mLeftTitleView = (TextView) findViewById(R.id.leftTitleTextView);
        showLoadingView(true, newsblogDetailLayout);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new ActivityCloseListener(this));
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(this);
        CookieManager.getInstance().setAcceptCookie(true);
        pageType = getIntent().getStringExtra("pageType");
    }

    @Override
    public void initData() {
        programId = getIntent().getStringExtra("activityId");
        PrintLog.printError(TAGS, "获取活动详情：" + pageType + " " + programId);
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("method", "detail");
        if ("lotteryDetailPage".equals(pageType)) {
            dataMap.put("model", "lottery");
            dataMap.put("lotteryId", programId);
            new DataSource<>(dataMap, this).requestString(new LotteryLoadCallback(this));
        } else {
            dataMap.put("model", "activity");
            dataMap.put("activityId", programId);
            if ("campaignDetail".equals(pageType)) {
                new DataSource<>(dataMap, this).requestString(new CampaignLoadCallback(this));
            } else {
                new DataSource<>(dataMap, this).requestString(holder);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == shareButton) {
            String content = CommonUtils.isEmpty(shareContent) ? title : shareContent;
            shareAction(this, newsblogDetailLayout, shareTitle, content, shareImg, shareUrl, pageType);
        } else {
            goBack();
        }
    }

    /**
     * 网页能后退则后退，否则关闭页面
     */
    private void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sharePop != null && sharePop.isShowing()) {
                sharePop.dismiss();
                sharePop = null;
                return false;
            }
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && data != null && "loginPage".equals(data.getStringExtra("pageFrom"))
                && SharedPreUtils.getPreBooleanInfo(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdfromLogin")) {
            // 登录后带上登录信息重新加载活动页面
            CommonUtils.setWebViewCookie(this, temContentString);
            new Handler().post(new WebUrlLoader(holder));
            SharedPreUtils.setBooleanToPre(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdfromLogin", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        if (SharedPreUtils.getPreBooleanInfo(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdisFromRegist")) {
            // 注册后重新加载活动页面
            if (CommonUtils.isLogin(this)) {
                CommonUtils.setWebViewCookie(this, temContentString);
            }
            new Handler().post(new WebUrlLoader(holder));
            SharedPreUtils.setBooleanToPre(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdisFromRegist", false);
        }
        CommonUtils.isHasUnreadMessage(this, new XiaoXiVisibilityListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
