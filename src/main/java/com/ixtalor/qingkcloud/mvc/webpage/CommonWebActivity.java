package com.ixtalor.qingkcloud.mvc.webpage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.JavaScriptInterface;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 加载某一服务网页
 */
public class CommonWebActivity extends BaseActivity {
    private static final String TAGS = "CommonWebActivity";
    @Bind(R.id.commonWeb_content)
    BaseWebView webView;
    //webView和noContent内容
    @Bind(R.id.webPageContent)
    RelativeLayout webPageContent;
    //无内容
    @Bind(R.id.webPage_noContent)
    LinearLayout webPageNoContent;

    @Bind(R.id.commonWeb_dangerousText)
    TextView commonWebDangerousText;

    @Bind(R.id.webPage_dangerousPart)
    LinearLayout webPageDangerousPart;

    String webPage_url;

    private String currentUrl;
    private String preUrl;

    /**
     * One pending callback per chooser path; each is cleared after it gets a value so the next
     * chooser starts empty.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request code 0 is handled separately in onActivityResult, so these codes must stay nonzero
     * and distinct.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Lets onActivityResult forward to the base class once; it is reset to false after forwarding.
     */
    boolean isShare = false;

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        checkUnReadMessage();
    }

    //检查是否有未读消息
    private void checkUnReadMessage() {
        CommonUtils.isHasUnreadMessage(this, new XiaoXiVisibilityListener(CommonWebActivity.this));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.removeAudioFocus();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            PrintLog.printDebug(TAGS, "==点击onDestroy =");
            webView.destroy();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_page;
    }

    @Override
    protected boolean hasNavigaButton() {
        return true;
    }

    @Override
    public void initView() {
        PrintLog.printError("CommonWebActivity", "加载布局文件开始");
        // Applies only on API 19 and 20, that is, from KitKat up to but not including Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            FixAdjustPan.assistActivity(this);
        }
        //将页面设置成加载样式
        showLoadingView(true, webPageContent);
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        //标题签 分享
        if (getIntent().getBooleanExtra("scorePage", false)) {
            //积分页面不显示分享按钮
            shareButton.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(new ShareClickListener(this));
        }

        moreButton.setVisibility(View.GONE);
        //关闭键
        closeButton.setOnClickListener(new CloseClickListener(this));
        closeButton.setVisibility(View.VISIBLE);

        navegaView.setVisibility(View.VISIBLE);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Page scripts reach JavaScriptInterface under the exact name imagelistner.
        webView.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
    }

    @Override
    public void initData() {
        PrintLog.printError("CommonWebActivity", "加载数据开始");
        webPage_url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("web_title");
        if (title != null && !"".equals(title)) {
            mCenterTitleView.setText(title);
        }
        // A non-empty web_page_style takes precedence and the url extra is then not loaded; an
        // unknown style loads nothing.
        String pageStyle = getIntent().getStringExtra("web_page_style");
        if (pageStyle != null && pageStyle.length() > 0) {
            //帮助中心
            if ("helpCenter".equals(pageStyle)) {
                getPageUrl("help");
                //关于我们
            } else if ("aboutUs".equals(pageStyle)) {
                getPageUrl("about");
                //模式登录》软件许可使用协议
            } else if ("registXieYi".equals(pageStyle)) {
                getPageUrl("regist");
                //模式登录》隐私政策
            } else if ("registPrivacy".equals(pageStyle)) {
                getPageUrl("privacy");
                //便民服务列表
            } else if ("facilitateList".equals(pageStyle)) {
                String targetName = getIntent().getStringExtra("targetName");
                if (targetName != null && !"".equals(targetName)) {
                    mCenterTitleView.setText(targetName);
                }
                //拿到服务id 跳转
                String componentId = getIntent().getStringExtra("componentId");
                if (!CommonUtils.isEmpty(componentId)) {
                    check_open(componentId);
                }
            } else if ("loginPage".equals(pageStyle)) {
                third_login();
            }
        } else {
            PrintLog.printError("CommonWebActivity", "当前url :>>>>" + webPage_url);
            if (CommonUtils.isEmpty(webPage_url)) {
                //无效的链接地址
                ToaskShow.showToast(this, "无效的链接地址", Toast.LENGTH_SHORT);
                webPageNoContent.setVisibility(View.VISIBLE);
            } else {
                webPageNoContent.setVisibility(View.GONE);
                try {
                    // Decoded once before any check; '+' becomes a space, and a malformed % escape
                    // throws, is caught below and nothing loads.
                    webPage_url = URLDecoder.decode(webPage_url, "UTF-8");
                    String page_style = getIntent().getStringExtra("page_style");
                    String fromMorePage = getIntent().getStringExtra("fromMorePage");
                    // Hosts accepted by isTrustedHost get app_flag and cookie handling; other
                    // hosts skip both and still load unless page_style is searchList.
                    if (isTrustedHost(webPage_url)) {
                        //不含此参数 加上
                        if(!webPage_url.contains("app_flag")){
                            if (webPage_url.contains("?")) {
                                webPage_url = webPage_url + "&app_flag=true";
                            } else {
                                webPage_url = webPage_url + "?app_flag=true";
                            }
                        }

                        // Cookies are set or cleared only when not opened from the more page; from
                        // there they are left untouched.
                        if (!"true".equals(fromMorePage)) {
                            webView.setFromMore(false);
                            //设置cookie
                            if (CommonUtils.isLogin(this) && !webPage_url.contains("home.do?copID")) {
                                PrintLog.printDebug("CommonWebActivity", "已登录状态 设置");
                                CommonUtils.setWebViewCookie(this, webPage_url);
                            } else {
                                CommonUtils.cleanCookie(this);
                            }
                        } else {
                            webView.setFromMore(true);
                        }
                    } else {
                        // Only scan results (searchList) from another host stop here with a
                        // warning and no load.
                        if ("searchList".equals(page_style)) {
                            //扫码非本站点 危险扫描
                            PrintLog.printDebug("CommonWebActivity", "二维码扫描非本站内容，提示危险！");
                            commonWebDangerousText.setText("检测到该网站为外部网站，请使用其他浏览器打开" + webPage_url);
                            webPageDangerousPart.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                            showLoadingView(false);
                            return;
                        }
                    }
                    // The load goes through myHandler with what 0; getPageUrl sends what 1 with
                    // the same obj.
                    Message m = new Message();
                    m.obj = webPage_url;
                    myHandler.sendMessage(m);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    //判断链接的主机是否为本站点
    private boolean isTrustedHost(String url) {
        // A url without a host returns false.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language.
        host = host.toLowerCase(Locale.ROOT);
        String[] trusted = {"portal-a.example", "portal-b.example", "portal-c.example", "portal-d.example"};
        for (String t : trusted) {
            // Matches the exact host or a subdomain. The dot is required, so m.portal-a.example
            // matches and xportal-a.example does not.
            if (host.equals(t) || host.endsWith("." + t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 一般用于帮助中心，关于我们，注册协议和注册隐私
     */
    private void getPageUrl(final String webType) {
        // The response body is used as the url directly, without the decoding, host check or
        // app_flag step of initData; systemError is empty, so failures show nothing.
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "getWebUrl");
        params.put("webType", webType);
        DataSource<Integer> dataSource = new DataSource<>(params, this);
        dataSource.requestString(new ListLoadCallback<Integer>() {
            @Override
            public void loadList(List<Integer> videoList) {

            }

            @Override
            public void loadString(String json) {
                try {
                    PrintLog.printError("WebView", "获取到的url 地址:" + json);
                    //获取参数
                    if (json != null && json.length() > 0) {
                        webPage_url = json;
                        myHandler.sendMessage(myHandler.obtainMessage(1, webPage_url));
                        // Any webType other than help, about or regist gets the privacy title.
                        if ("help".equals(webType)) {
                            mCenterTitleView.setText(R.string.help_center);
                        } else if ("about".equals(webType)) {
                            mCenterTitleView.setText(R.string.about_us);
                        } else if ("regist".equals(webType)) {
                            //模式登录》软件许可使用协议
                            mCenterTitleView.setText(R.string.register_xieyi);
                        } else {
                            //模式登录》隐私政策
                            mCenterTitleView.setText(R.string.register_privacy);
                        }
                    } else {
                        ToaskShow.showToast(CommonWebActivity.this, "暂时没有相关数据", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void retLoad(String json) {

            }

            @Override
            public void systemError(okhttp3.Request request, String flag, Exception e) {

            }
        });
    }

    /**
     * 判断该服务是否启用  启用则跳转
     */
    final void check_open(final String componentId) {
        PrintLog.printError("CommonWebActivity", "判断该服务是否启用  启用则跳转");

        HashMap<String, String> params = new HashMap<>();
        params.put("model", "thirdParty");
        params.put("method", "detail");
        params.put("componentId", componentId);

        DataSource<Integer> dataSource = new DataSource<>(
                params, this);
        dataSource.requestString(new ListLoadCallback<Integer>() {

            @Override
            public void loadString(String json) {
                try {
                    // Expects result, optional message, and obj with inPath, serviceType and
                    // needLogin; a missing field throws and the empty catch ends the call with
                    // nothing shown.
                    JsonObject rootObj = GsonUtils.parseJsonObject(json)
                            .getAsJsonObject();
                    String result = rootObj.get("result").getAsString();
                    String msg = "";
                    if (rootObj.get("message") != null) {
                        msg = rootObj.get("message").getAsString();
                    }
                    if (result.equals("ok")) {
                        JsonObject obj = GsonUtils.parseJsonObject(rootObj.get("obj"));
                        synchronized (this) {
                            String url = obj.get("inPath").getAsString();
                            String serviceType = obj.get("serviceType").getAsString();
                            webView.getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(CommonWebActivity.this) + "json");
                            //启动的时候如果有参数 则需要拼接参数
                            if (!CommonUtils.isEmpty(url) && url.contains("?")) {
                                url = url + "&token=" + (CommonUtils.isLogin(CommonWebActivity.this) ? CommonUtils.getUserInfo(CommonWebActivity.this).getToken() : "") +
                                        "&userID=" + (CommonUtils.isLogin(CommonWebActivity.this) ? CommonUtils.getUserInfo(CommonWebActivity.this).getUserID() : "");
                            } else {
                                url = url + "?token=" + (CommonUtils.isLogin(CommonWebActivity.this) ? CommonUtils.getUserInfo(CommonWebActivity.this).getToken() : "") +
                                        "&userID=" + (CommonUtils.isLogin(CommonWebActivity.this) ? CommonUtils.getUserInfo(CommonWebActivity.this).getUserID() : "");
                            }
                            String finalUrl = url;
                            // The amap type opens the map whatever the login state, and the built
                            // url goes unused.
                            if ("amap".equals(serviceType)) {
                                CommonUtils.jump_gaode(CommonWebActivity.this);
                            } else {
                                //判断是不是需要登录   不需要直接跳转
                                if ("false".equals(obj.get("needLogin").getAsString())) {
                                    PrintLog.printError(TAGS, "不需要登录 碎片模式" + finalUrl);
                                    CommonUtils.jump_out_url(CommonWebActivity.this, finalUrl);
                                } else {
                                    if (CommonUtils.isLogin(CommonWebActivity.this)) {
                                        PrintLog.printError(TAGS, "需要登录且已经登录 碎片模式" + finalUrl);
                                        CommonUtils.jump_out_url(CommonWebActivity.this, finalUrl);
                                    } else {
                                        CommonUtils.doLogin(CommonWebActivity.this);
                                    }
                                }
                            }
                        }
                    } else {
                        ToaskShow.showToast(CommonWebActivity.this, msg, Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void loadList(List<Integer> videoList) {
            }

            @Override
            public void retLoad(String json) {
            }

            @Override
            public void systemError(okhttp3.Request request, String flag, Exception e) {
            }
        });
    }

    /**
     * 第三方登陆接口。从loginAct加载到webViewAct
     */
    private void third_login() {
        // A missing login_type extra puts null into the params.
        String login_type = getIntent().getStringExtra("login_type");
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "common");
        params.put("method", "thirdLoginUrl");
        params.put("type", login_type);

        DataSource<Integer> dataSource = new DataSource<>(params, this);
        dataSource.requestString(new ListLoadCallback<Integer>() {
            @Override
            public void loadList(List<Integer> videoList) {

            }

            @Override
            public void loadString(String json) {
                try {
                    PrintLog.printError("WebView", "获取到的url 地址:" + json);
                    //获取参数
                    if (json != null && json.length() > 0) {
                        // The returned url is loaded directly, not through myHandler, and gets no
                        // app_flag or cookie step.
                        webView.loadUrl(json);
                    } else {
                        ToaskShow.showToast(CommonWebActivity.this, "暂时没有相关数据", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void retLoad(String json) {

            }

            @Override
            public void systemError(okhttp3.Request request, String flag, Exception e) {

            }
        });
    }

    //消息处理
    Handler myHandler = new WebUrlHandler(this);

    @Override
    public void setWebViewActivityTitle(String title) {
        // A null title keeps the current one.
        if (title != null)
            mCenterTitleView.setText(title);
    }

    @Override
    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        // Only images are offered; the callback waits for FILECHOOSER_RESULTCODE in
        // onActivityResult.
        final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        this.startActivityForResult(
                Intent.createChooser(i, "File Chooser"),
                FILECHOOSER_RESULTCODE);
    }

    // For Android 5.0
    @Override
    public void openFileChooserImplForAndroid5(
            ValueCallback<Uri[]> uploadMsg) {
        // The Uri[] callback waits for FILECHOOSER_RESULTCODE_FOR_ANDROID_5 in onActivityResult.
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(
                Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent,
                FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PrintLog.printDebug(TAGS, "登录成功 。。设置一下cookie" + resultCode + "---requestCode:-" + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 0 reloads the page, preferring the webView's current url over the
            // original one.
            if (requestCode == 0) {

                if (webView != null && !CommonUtils.isEmpty(webView.getCurrentUrl())) {
                    webPage_url = webView.getCurrentUrl();
                }
                refreshPage();

            } else if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage)
                    return;
                Uri result = data == null || resultCode != RESULT_OK ? null
                        : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
                if (null == mUploadMessageForAndroid5)
                    return;
                Uri result = data == null || resultCode != RESULT_OK ? null
                        : data.getData();
                // An OK result without data sends an empty array; the cancel path below sends
                // null.
                if (result != null) {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                }
                mUploadMessageForAndroid5 = null;
            } else {
                // Any other request code is parsed as a ZXing scan; the text is wrapped in a JSON
                // object so quotes and backslashes reach scanResult escaped.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    if (result.getContents() != null) {
                        String str = result.getContents();
                        PrintLog.printDebug(TAG, "==二维码内容===" + str);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("data", str);
                        String jsonString = jsonObject.toString();
                        webView.loadUrl("javascript:scanResult(" + jsonString + ")");
                    }
                }
            }
        } else {
            // A canceled chooser still answers its pending callback with null and clears it.
            if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5 && mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5.onReceiveValue(null);
                mUploadMessageForAndroid5 = null;
            }
            // Non-OK results reload only when the current url contains gov_flag.
            if (webView.getCurrentUrl().contains("gov_flag"))
                refreshPage();
        }
        // The base class gets the result only with isShare set, an OK result, and data not from
        // loginPage.
        if (isShare && resultCode == Activity.RESULT_OK && data != null && !"loginPage".equals(data.getStringExtra("pageFrom"))) {
            super.onActivityResult(requestCode, resultCode, data);
            isShare = false;
        }
    }


    /**
     * 刷新
     */
    private void refreshPage() {

        // A non-empty reditUrl replaces webPage_url after decoding and always gets app_flag
        // appended, whether or not it is already present. Without it, webPage_url reloads
        // unchanged.
        if (!CommonUtils.isEmpty(webView.reditUrl)) {
            try {
                webPage_url = URLDecoder.decode(webView.reditUrl, "UTF-8");
                if (webPage_url != null && webPage_url.length() > 0 && webPage_url.contains("?")) {
                    webPage_url = webPage_url + "&app_flag=true";
                } else {
                    webPage_url = webPage_url + "?app_flag=true";
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        //设置cookie
        if (CommonUtils.isLogin(CommonWebActivity.this) && !webPage_url.contains("home.do?copID")) {
            CommonUtils.setWebViewCookie(CommonWebActivity.this, webPage_url);
        }
        webView.loadUrl(webPage_url);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ButterKnife绑定
        ButterKnife.bind(this);

    }
}
