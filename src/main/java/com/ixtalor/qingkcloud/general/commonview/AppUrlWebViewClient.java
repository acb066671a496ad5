/*
 * Routes each navigation in a BaseWebView to a native activity, a download, the login screen, the
 * dialer, a mail app, a routed scheme page, or back into the same WebView with app query flags
 * added. The routing reads and writes shared BaseWebView fields such as currentUrl, reditUrl,
 * fromMore and pageType. doUpdateVisitedHistory keeps currentUrl matching the page actually shown,
 * and the page-finished callback reports to the hosting BaseActivity.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

class AppUrlWebViewClient extends WebViewClient {
    /**
     * Its context must be a BaseActivity, because the login and page-finished paths cast it.
     */
    final BaseWebView webView;
    AppUrlWebViewClient(BaseWebView webView){
        this.webView = webView;
    }
    /**
     * Always returns true, so the WebView never loads a URL by itself; pages load only through the
     * explicit loadUrl calls below, and URLs matching no branch, such as an unknown scheme, are
     * dropped.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        PrintLog.printDebug("BaseWebView","-页面开始跳转 ======= -shouldOverrideUrlLoading--"+url);
        // When fromMore is false and changeToActivity accepts the URL, the navigation is handled
        // natively and nothing below runs.
        if(!webView.fromMore && webView.changeToActivity(url)){
            PrintLog.printDebug("BaseWebView", "webview中插入的直播 点播 直接跳转到 activity");
        } else {
            // A URL that checkCanDownLoad accepts skips all of the handling below.
            if(!webView.checkCanDownLoad(url, true)){
                // currentUrl keeps the URL as requested, before any flags are appended.
                webView.currentUrl = url;
                // Flags are added once, only for the listed app hosts, and not for the bare root
                // of one host. Example: a listed-host URL ending in /lottery-a gains
                // ?app_flag=true, so the lottery step then appends its version parameter with &.
                if (!url.contains("app_flag") && (url.contains("cloudapp.example") || url.contains("cloudapp-tv.example")|| url.contains("cloudapp-cn.example")|| url.contains("cloudtest.example")) && !url.endsWith("cloudapp-cn.example/")) {
                    if (!url.contains("alipay.com")) {
                        if (url != null && url.contains("?")) {
                            url += "&app_flag=true";
                        } else {
                            url += "?app_flag=true";
                        }
                    }
                    //添加抽奖字段
                    if (url.contains("/lottery-")) {
                        if (url.contains("?")) {
                            url += "&app_v=5.2.0.1";
                        } else {
                            url += "?app_v=5.2.0.1";
                        }
                    }
                }
                //获取app登录信息
                if(url != null && url.contains("independent/entry/appjudge.jsp")
                        ){
                    // A null cookie string, meaning no cookies are stored, is passed through
                    // unchanged.
                    String cookieStr = CookieManager.getInstance().getCookie(url);
                    PrintLog.printDebug("BaseWebView", "cookieStr :" + cookieStr);
                    webView.getCookieInfo(cookieStr);
                }

                // Because app_flag may have just been appended, a login URL on a listed host
                // reaches this branch even if the page did not carry the flag itself.
                if (url.contains("login") && (url.contains("app_flag") || url.contains("mall_flag"))
                        && !url.contains("judge") && !webView.fromMore) {//自定义的登陆url
                    if (!CommonUtils.isLogin(webView.context)) {
                        //商城页面
                        if(url.contains("mall_flag")){
                            // For other login URLs, reditUrl keeps its previous value.
                            webView.reditUrl = CommonUtils.getValueByName(url, "mallRedirect");
                        }else if(url.contains("gov_flag")){
                            webView.reditUrl = CommonUtils.getValueByName(url,"govRedirect");
                        }
                        // Login opens natively with request code 0, and the navigation is
                        // consumed, so the web login page is never shown.
                        Intent intent = new Intent(webView.context, LoginActivity.class);
                        intent.putExtra("page_from", "webView");
                        ((BaseActivity) webView.context).startActivityForResult(intent, 0);
                        return true;
                    } else {
                        // Other logged-in cases fall through to the page-type step below.
                        if(url.contains("mall_flag=true") && !url.contains("home.do?copID")){
                            CommonUtils.setWebViewCookie(webView.context, url);
                            view.loadUrl(url);
                            return true;
                        }
                    }
                    //触屏端拨号
                } else if (url.contains("tel:")) {
                    if (url.indexOf("tel:") >= 0) {
                        // The dialog cannot be dismissed by back or an outside tap; the number is
                        // dialled only through CallConfirmListener.
                        new AlertDialog.Builder(webView.context)
                                .setCancelable(false)
                                .setTitle("友情提示：")
                                .setMessage("您确定要拨打该电话么？")
                                .setPositiveButton("取消", new CallCancelListener(AppUrlWebViewClient.this))
                                .setNegativeButton("确认", new CallConfirmListener(AppUrlWebViewClient.this,  url))
                                .show();
                        return true;
                    }
                } else if (url != null && url.startsWith("mailto:")) {
                    try {
                        // If no app can take the mailto intent, the thrown exception shows the
                        // failure toast.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent != null) {
                            webView.context.startActivity(intent);
                            return true;
                        } else {
                            ToaskShow.showToast(webView.context, "尚未安装邮箱客户端", Toast.LENGTH_SHORT);
                            return true;
                        }
                    } catch (Exception e) {
                        ToaskShow.showToast(webView.context, "打开邮箱失败", Toast.LENGTH_SHORT);
                        return true;
                    }
                }
                if("topicDetailPage".equals(webView.pageType) || "newsDetail".equals(webView.pageType) || "mixLive".equals(webView.pageType)){
                    PrintLog.printDebug("BaseWebView", "==话题详情页  或者资讯中的  中的==");
                    String encodeUrl = null;
                    Map<String, String> map = new HashMap<String, String>();
                    try {
                        encodeUrl = URLEncoder.encode(url, "utf-8");
                        
                    } catch (UnsupportedEncodingException e) {
                        PrintLog.printDebug("BaseWebView", "erroeInfo "+e);
                    }
                    map.put("url", encodeUrl);
                    RouteNavigator.buildSchemeUrl(webView.context,"webView",map,true);
                }else{
                    //最后的拦截，...满足如果有http://  走loadurl
                    if (url != null && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))) {
                        view.loadUrl(url);
                    }
                }

            }

        }

        return  true;
    }

    @Override
    public void onPageStarted(WebView view, final String url, Bitmap favicon) {
        PrintLog.printError("BaseWebView", "onPageStarted:" + url);
        // The start is logged even when the URL is null.
        if (url != null) {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // This includes back and forward moves, which do not pass through
        // shouldOverrideUrlLoading.
        webView.currentUrl = url;
        PrintLog.printDebug("BaseWebView", "--当前实际的URL--" + url);
    }

    @Override
    public void onReceivedSslError(WebView view,
                                   SslErrorHandler handler, SslError error) {
        // Any certificate error cancels the load.
        handler.cancel();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The hosting activity is notified before the default handling runs.
        if (view != null) {
            view.getSettings().setBlockNetworkImage(false);//显示所有网络图片
        }
        ((BaseActivity) webView.context).setWebViewOnLoadFinish();
        super.onPageFinished(view, url);
    }

}
