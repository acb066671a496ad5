/*
 * Shows one news item in a BaseWebView. initView sets up the share button, the audio focus
 * listener and cookie acceptance. initData requests the item's detail through DataSource using the
 * newsID extra, and passes the reply to NewsBlogDetailCallback. The back key walks web history,
 * and stored preference flags trigger a reload of temContentString with cookies. onDestroy tears
 * down the WebView and releases audio focus.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.JavaScriptInterface;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 资讯内容详情
 */
public class NewsBlogDetailActivity extends BaseActivity {
    /**
     * Public request code for result-based launches; onActivityResult here does not check
     * requestCode.
     */
    public static final int INTENT_REQUEST_CODE=1;
    private static final String TAGS="NewsBlogDetailActivity";
    @Bind(R.id.newsblog_content)BaseWebView webView;
    @Bind(R.id.newsblog_detailLayout)RelativeLayout newsblogDetailLayout;
    /**
     * On the back key these hold the current URL and the URL one step back in history, which are
     * compared.
     */
    String currentUrl,preUrl;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    /**
     * URL that is reloaded, with cookies, when onActivityResult or onResume find their preference
     * flag set.
     */
    String temContentString="";
    boolean clickShare=false;
    NewsBlogBean item;
    Handler myHandler = new NewsBlogDetailHandler(this);
    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_blog_detail;
    }


    @Override
    public void initView() {
        showLoadingView(true,newsblogDetailLayout);
        // FixAdjustPan is applied only on API 19 and 20.
        if(Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21)
            FixAdjustPan.assistActivity(this);
        // audioManager and listener are assigned only here, and both onDestroy and
        // removeAudioFocus use them.
        audioManager=(AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
        listener = new NewsBlogDetailAudioFocusListener(this);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new NewsBlogDetailShareListener(this));

        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        // WebView instances send and store cookies only with this enabled, so the later
        // setWebViewCookie calls depend on it.
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setDownDPXListener(new NewsBlogDetailDownloadListener(this));
        webView.setPageType("newsDetail");
    }
    @Override
    protected boolean hasNavigaButton() {
        return true;
    }

    @Override
    public void initData() {
        // Page scripts can reach the JavaScriptInterface object under the name imagelistner.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
        // With back history, share is hidden and close is shown. Otherwise close is hidden and
        // gets its click listener.
        if (webView.canGoBack()){
            shareButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);

        }else{
            closeButton.setVisibility(View.GONE);
            closeButton.setOnClickListener(new NewsBlogDetailCloseListener(this));
        }
        toolbar.setNavigationOnClickListener(new NewsBlogDetailBackListener(this));

        PrintLog.printError(TAGS, "获取新闻资讯详情信息");
        // The extra key is newsID with a capital ID, while the request field is newsId.
        String newsId=getIntent().getStringExtra("newsID");
        Map<String,String> dataMap=new HashMap<String,String>();
        dataMap.put("model", "news");
        dataMap.put("method", "detail");
        dataMap.put("newsId", newsId);
        dataMap.put("addFlag", "true");
        new DataSource<>(dataMap, this).requestString(new NewsBlogDetailCallback(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) ) {
            // Back first closes an open share popup, drops the reference and returns false,
            // without touching web history.
            if (sharePop != null && sharePop.isShowing()) {
                sharePop.dismiss();
                sharePop = null;
                return false;
            }
            PrintLog.printError(TAGS,"返回之前url:"+ webView.getUrl());
            preUrl= webView.getUrl();
            if (webView.canGoBack()) {
                PrintLog.printError(TAGS, "返回之后url:" + webView.getUrl());
                // Reads the URL one step back in history. When it equals the current URL, going
                // back would load the same address, so the activity finishes instead.
                currentUrl = webView.copyBackForwardList().getItemAtIndex(webView.copyBackForwardList().getCurrentIndex() - 1).getUrl();
                if (preUrl != null && preUrl.equals(currentUrl)) {
                    finish();
                }else{
                    webView.goBack();
                }
            } else {
                finish();
            }
            // Past the popup check, every branch consumes the back key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
	 @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (Activity.RESULT_OK == resultCode) {
            // Flag read from preferences. It is cleared after the reload, so a later result does
            // not reload again.
            boolean hasLogin = SharedPreUtils.getPreBooleanInfo(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdfromLogin");

            PrintLog.printDebug(TAG, "pageFrom:" + data.getStringExtra("pageFrom"));
            // The page reloads only when the user is logged in, the flag is set and pageFrom is
            // loginPage. Any other OK result goes to the base class, and non-OK results are
            // ignored.
            if (!CommonUtils.isLogin(this) || !hasLogin || !"loginPage".equals(data.getStringExtra("pageFrom"))) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                CommonUtils.setWebViewCookie(this,temContentString);
                webView.loadUrl(temContentString);
                SharedPreUtils.setBooleanToPre(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdfromLogin", false);
            }
        }


    }

    @Override
    protected void onDestroy() {
         // Requests transient focus first; abandonAudioFocus at the end then releases it through
         // the same listener.
         removeAudioFocus();
        if (webView != null) {
            webView.onPause();
            webView.removeAudioFocus();
            // The WebView is switched to software rendering, blanked, cleared of history and
            // detached before destroy, because a WebView must leave the view tree before it is
            // destroyed.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        audioManager.abandonAudioFocus(listener);
        super.onDestroy();
    }

     // 最多尝试10次获取临时音频焦点
     public void removeAudioFocus(){
         int time=0;
         // Each failed request bumps the counter. The tenth failure returns without logging, so
         // only a grant reaches the log line.
         while (audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
             time++;
             if(time>=10){
                 return;
             }
        }
         PrintLog.printError(TAG,"I get Audio right: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        if(webView!=null)
            webView.onResume();
        // A second preference flag, separate from the one onActivityResult reads. When it is set
        // and a URL is stored, the page reloads, with cookies only if logged in, and the flag is
        // cleared.
        boolean hasLogin=SharedPreUtils.getPreBooleanInfo(this,"tevqxuuoxbtusafdxtvcqeeabwuxqsvdisFromRegist");
        PrintLog.printError(TAGS, "zhixing  onResume" + hasLogin);
        if(hasLogin&&!CommonUtils.isEmpty(temContentString)){
            if(CommonUtils.isLogin(NewsBlogDetailActivity.this)){
                PrintLog.printError(TAGS, "hasLogin");
                CommonUtils.setWebViewCookie(this,temContentString);
            }
            webView.loadUrl(temContentString);
            SharedPreUtils.setBooleanToPre(this,"tevqxuuoxbtusafdxtvcqeeabwuxqsvdisFromRegist",false);
        }

        // Checks for unread messages on every resume, and resets clickShare.
        CommonUtils.isHasUnreadMessage(this,new XiaoXiVisibilityListener(this));
        clickShare=false;
    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
