/*
 * Shows an announcement, an advertisement or locally supplied edited content in a BaseWebView. The
 * launching intent picks the mode. A non-empty announcementId or ad_id starts a detail request
 * through DataSource, whose response goes to DetailsDataListener. A non-empty paike_content is
 * wrapped into an HTML page here. onBeforeSetContentLayout and initView set the toolbar flag and
 * the title bar from the same extras, and loadHtml rewrites the markup before display. For web
 * page file inputs it keeps one pending upload callback, opens an image chooser and answers the
 * callback in onActivityResult, or with null on resume.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

/**
 * 公告 详情 ---页面
 */
public class AnnouncementDetailsActivity extends BaseActivity {
    private static final String LOG_TAG = "AnnouncementDetailsActivity";//log标签

    @Bind(R.id.ann_content)
    BaseWebView webView;

    Announcement item;//获取到的item
    String annUrl;//公告的详情网址
    private String ann_id;//公告id
    String ad_id;
    String adUrl;
    String titleName;//标题
    String shareContent;//分享内容
    String adImg;//广告的图片

    @Bind(R.id.ann_detailsContent)
    RelativeLayout annDetailsContent;//内容布局，在里面添加 无网 错误布局

    @Bind(R.id.ann_delImg)
    ImageView annDelImg;

    /**
     * Holds the full HTML page built from paike_content in initData.
     */
    String temContentString = "";

    @Bind(R.id.ann_titlePart)
    RelativeLayout annTitlePart;

    //是否显示工具栏
    private  boolean showToolBar = true;

    public AnnouncementDetailsActivity() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ann_delImg://删除按钮的监听
                this.finish();
                break;
        }
    }

    @Override
    public void initView() {
        // The loading view covers annDetailsContent first; the paike branch of initData and
        // showErrorPage hide it again.
        showLoadingView(true,annDetailsContent);//显示出加载等待视图

        // Non-empty paike_content means edited content: no toolbar, translucent bars and the
        // in-page title bar with its close image; otherwise the toolbar shows only the share
        // button and the title bar is hidden.
        if(!CommonUtils.isEmpty(getIntent().getStringExtra("paike_content"))){//如果是采编的
            showToolBar = false;
            // The translucent status and navigation flags are only applied from API 19 on.
            if (Build.VERSION.SDK_INT >= 19) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //状态栏透明，生效需加入！
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            annTitlePart.setVisibility(View.VISIBLE);//显示
            annDelImg.setOnClickListener(this);
        }else{//如果是公告或广告
            showToolBar = true;
            serachButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
            userInfoButton.setVisibility(View.GONE);

            annTitlePart.setVisibility(View.GONE);//不显示移动端顶部广告及公告栏
        }

    }

    @Override
    public void initData() {
        PrintLog.printError("AnnouncementDetailsActivity", "获取公告详情信息");
        ann_id = getIntent().getStringExtra("announcementId");
        ad_id = getIntent().getStringExtra("ad_id");
        PrintLog.printError("AnnouncementDetailsActivity","公告id:"+ ann_id);

        // The request map is filled by mode, and announcementId is checked first, so it wins when
        // both ids are present; with neither id set, paike content is shown without any request.
        HashMap hashMap = new HashMap();
        if(!CommonUtils.isEmpty(ann_id)) {
            hashMap.put("model" ,"anno");
            hashMap.put("method","detail");
            hashMap.put("announcementId" ,ann_id );
            loadDataFromNet(hashMap);
            // Announcements share through ShareClickListener, while ads use AdShareClickListener.
            shareButton.setOnClickListener(new ShareClickListener(this));
            // Only the announcement mode records a page view, keyed by the announcement id.
            addProgramPageView("anno-info", ann_id, "announcement");
        }else if(!CommonUtils.isEmpty(ad_id)) {//请求广告接口
            hashMap.put("model" ,"ad");
            hashMap.put("method","detail");
            hashMap.put("infoId",ad_id);
            shareButton.setOnClickListener(new AdShareClickListener(this));
            loadDataFromNet(hashMap);
        }else{//采编
            PrintLog.printDebug("AnnouncementDetailsActivity", "content :" + getIntent().getStringExtra("paike_content"));
            // The page is the head and script prefix from stringToHtml, then the raw paike
            // content, then closing tags; both ids are empty here, so stringToHtml adds no title
            // block.
            temContentString = stringToHtml() + getIntent().getStringExtra("paike_content") + "</body>\n</html>";
            PrintLog.printDebug("AnnouncementDetailsActivity", "html:" + temContentString);
            loadHtml(temContentString);//加载html
            showLoadingView(false,annDetailsContent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {

            // Teardown order after super.onDestroy: stop any load, switch to a software layer,
            // then destroy the WebView.
            webView.stopLoading();
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            webView.destroy();

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the @Bind fields stay null until this call
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();

        // Decides showToolBar before the content layout is set, so hasToolBar returns the right
        // value; the rule matches initView: a toolbar only when paike_content is empty.
        if(CommonUtils.isEmpty(getIntent().getStringExtra("paike_content"))){//自定义的为false，其他为true
            showToolBar= true;
        }else{
            showToolBar= false;
        }
        if(!CommonUtils.isEmpty(getIntent().getStringExtra("ad_id"))){//广告页面
            // Ad pages report the page code ad-info; other modes keep the inherited pageCode.
            pageCode ="ad-info";
        }
    }


    @Override
    protected boolean hasToolBar() {
        return showToolBar;
    }

    @Override
    protected boolean hasNavigaButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_details;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    /**
     * Request codes that tell the two chooser results apart in onActivityResult.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    /**
     * Each callback is set when its chooser opens and set to null once it is answered, so a
     * callback receives exactly one value.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    @Override
    public void setWebViewActivityTitle(String title) {
        // An empty title leaves the current center title in place.
        if(!CommonUtils.isEmpty(title)){
            mCenterTitleView.setText(title);//设置标题
        }
    }

    @Override
    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {

        // The callback is kept until onActivityResult or cancelFilePathCallback answers it; only
        // images are offered.
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

    }

    @Override
    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        // Same flow for the Uri[] callback: the content intent is wrapped in ACTION_CHOOSER and
        // started with request code 2.
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    public void setWebViewOnLoadFinish() {
        // After each load, the close button appears only when the web view has history to go back
        // to, and its listener is attached only then.
        if (webView != null && webView.canGoBack()) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new BackClickListener(this));
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // Pauses the web view and calls removeAudioFocus while the activity is not in front.
            webView.onPause();
            webView.removeAudioFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Returning from the chooser, Android calls onActivityResult before onResume, so a
            // callback answered there is already null. A callback still pending, for example after
            // a cancelled pick that onActivityResult ignores, gets null here so it is not left
            // waiting.
            cancelFilePathCallback();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        // Only RESULT_OK is handled; other result codes leave the callback to
        // cancelFilePathCallback in onResume.
        if (RESULT_OK == resultCode) {
            if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
                PrintLog.printDebug(TAG,"-----执行回调方法 了么。。--");
                if (null == mUploadMessageForAndroid5) {
                    return;
                }
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (result != null) {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
                }
                mUploadMessageForAndroid5 = null;


            }else if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage) {
                    return;
                }
                // The single-Uri callback receives null when no data came back.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else {
                // Any other request code goes to the base activity.
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    private void cancelFilePathCallback() {
        // Only one pending callback is cancelled per call, and the Uri[] one is checked first.
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
            mUploadMessageForAndroid5 = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    /**
     * 加载数据
     */
    private void loadDataFromNet(HashMap hashMap){
        //获取公告信息（接口）
        DataSource dataSources = new DataSource(hashMap,this);
        // This method only starts the request; DetailsDataListener receives the response.
        dataSources.requestString(new DetailsDataListener(this));
    }

    /**
     * 显示错误界面
     */
    final void showErrorPage(){
        // The error layout goes inside annDetailsContent with DetailsRefreshListener for retry;
        // share is hidden and the loading view cleared.
        NetErrorLayout netErrorLayout = new NetErrorLayout(this,new DetailsRefreshListener(this));
        if(annDetailsContent!=null) {
            annDetailsContent.addView(netErrorLayout);

        }
        shareButton.setVisibility(View.GONE);
        showLoadingView(false,annDetailsContent);
    }

    /**
     * 字符串转HTML，可以加CSS和JS等操作
     */
    final String stringToHtml(){
        // The script runs 1000 ms after load. It sizes each video to body width minus 28 at 16:9,
        // so a 388 px body gives 360 x 202.5. Playing a video pauses it and navigates to its src
        // with videoflag=android added after ? or &, then pauses other playing media; playing
        // audio pauses other audio and all videos.
        String css_js = "<html><head>\n<title>详情</title>\n<meta name=\"format-detection\" content=\"telephone=no\">\n\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">\n<script type=\"text/javascript\">\n                                 function initEditorMedia(){ \nsetTimeout(function(){\n\t\t\n\t\tvar videoNodes = document.getElementsByTagName(\"video\");\n\t\tvar audioNodes = document.getElementsByTagName(\"audio\");\n\t\tif(videoNodes && videoNodes.length > 0){\n\t\t\tfor(var i = 0;i < videoNodes.length;i++){\n\t\t\t\tvar videoNode = videoNodes[i];\n\t\t\t\tvideoNode.preload = \"none\";\n\t\t\t\tvar winWidth = document.body.offsetWidth;\n\t\t\t\twinWidth = winWidth -28;\n\t\t\t\t\n\t\t\t\tvar containerWidth = winWidth;\n\t\t\t\tvar containerHeight = winWidth*(9/16);\n\t\t\t\t\n\t\t\t\tvideoNode.width = containerWidth;\n\t\t\t\tvideoNode.height = containerHeight;\n\t\t\t\tvideoNode.parentNode.style.height = containerHeight+\"px\";\n\t\t\t\t\n\t\t\t\tvideoNode.addEventListener(\"play\",function(event){\n\t\t\t\t\t\tthis.pause();\n\t\t\t\t\t\tvar playSrc = this.src;\n\t\t\t\t\t\tif(playSrc){\n\t\t\t\t\t\t\tif(playSrc.indexOf(\"?\")>0){\n\t\t\t\t\t\t\t\tplaySrc += \"&videoflag=android\";\n\t\t\t\t\t\t\t}else{\n\t\t\t\t\t\t\t\tplaySrc += \"?videoflag=android\";\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t}\n\t\t\t\t\t\t\n\t\t\t\t\t\twindow.location.href = playSrc;\n\t\t\t\t\tfor(var j = 0;j < videoNodes.length;j++){\n\t\t\t\t\t\tvar videoNodeInner =  videoNodes[j];\n\t\t\t\t\t\tif(videoNodeInner != this){\n\t\t\t\t\t\t\tif(!videoNodeInner.paused){\n\t\t\t\t\t\t\t\tvideoNodeInner.pause();\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t\t\n\t\t\t\t\tif(audioNodes && audioNodes.length > 0){\n\t\t\t\t\t\tfor(var k = 0;k < audioNodes.length;k++){\n\t\t\t\t\t\t\tvar audioNodeInner =  audioNodes[k];\n\t\t\t\t\t\t\tif(!audioNodeInner.paused){\n\t\t\t\t\t\t\t\taudioNodeInner.pause();\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t\n\t\t\t\t});\n\t\t\t}\n\t\t}\n\t\t\n\t\tif(audioNodes && audioNodes.length > 0){\n\t\t\t\n\t\t\tfor(var i = 0;i < audioNodes.length;i++){\n\t\t\t\t\n\t\t\t\tvar audioNode = audioNodes[i];\n\t\t\t\t\n\t\t\t\taudioNode.addEventListener(\"play\",function(){\n\t\t\t\t\t\n\t\t\t\t\tfor(var j = 0;j < audioNodes.length;j++){\n\t\t\t\t\t\tvar audioNodeInner =  audioNodes[j];\n\t\t\t\t\t\tif(audioNodeInner != this){\n\t\t\t\t\t\t\tif(!audioNodeInner.paused){\n\t\t\t\t\t\t\t\taudioNodeInner.pause();\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t\t\n\t\t\t\t\tif(videoNodes && videoNodes.length > 0){\n\t\t\t\t\t\tfor(var k = 0;k < videoNodes.length;k++){\n\t\t\t\t\t\t\tvar videoNodeInner =  videoNodes[k];\n\t\t\t\t\t\t\tif(!videoNodeInner.paused){\n\t\t\t\t\t\t\t\tvideoNodeInner.pause();\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t});\n\t\t\t\t\n\t\t\t}\n\t\t}\n\t},1000);\n\t\t\t\t}\n\t\t</script></head>\n<body onload=\"initEditorMedia();\">";

        // The title block shows titleName centered, clamped to two lines with an ellipsis, and
        // starts with a zero-width space.
        String title ="<div style='width:100%;overflow:hidden; padding:0;margin:0'>\n" +
                "<p style=\"text-align: center;\">\n<span style=\"background-color:#FFFFFF;\"><span style=\" color:#333333;-webkit-line-clamp:2;-webkit-box-orient:vertical;font-size:22px;max-height: 65px;display:-webkit-box;white-space:pre-wrap;word-wrap:break-word;overflow:hidden;text-overflow:ellipsis;\">\u200B"+titleName
                +"</span></span></p> \r\n\r\n";


        // The title is added only in announcement or ad mode; the returned string leaves body and
        // html open for the caller to close.
        if (!CommonUtils.isEmpty(ann_id)||!CommonUtils.isEmpty(ad_id)) {//增加标题
            css_js+=title;
        }
        PrintLog.printDebug("AnnouncementDetailsActivity", "tempHtml :" + css_js);
        return css_js;
    }

    /**
     * 加载HTML到界面中
     */
    final void loadHtml(String htmlString) {
        String temp = htmlString;
        //解决”运算。。。
        if (temp.contains("“")) {
            // Curly double quotes become straight quotes, so markup such as href=“x” becomes a
            // valid attribute.
            temp = temp.replaceAll("“", "\"");
        }

        if (temp.contains("”")) {
            temp = temp.replaceAll("”", "\"");
        }
        if(temp.contains("amp;")){//转义&
            PrintLog.printError(LOG_TAG,"转义&");
            // Removing amp; turns &amp; into &, so escaped query strings in links become literal
            // ones.
            temp = temp.replaceAll("amp;","");
        }
        // When the marker path is present, root-relative live-info paths are rewritten into
        // absolute links on a fixed host.
        if(temp.contains("live-info/tevqxuuoxbtusafdxtvcqeeabwuxqsvd")){//转义--
            PrintLog.printError(LOG_TAG,"转义--");
            temp = temp.replaceAll("/videolive-info", "http://live-test.example/videolive-info").replaceAll("/singlevideolive-info","http://live-test.example/singlevideolive-info").replaceAll("/audiolive-info","http://live-test.example/audiolive-info").replaceAll("/singleaudiolive-info","http://live-test.example/singleaudiolive-info");

        }

        // Each pass finds the first allook_tel span, reads its text up to the next </span> and
        // replaces every identical span with a tel: link. The loop ends when none remain or a span
        // is unclosed. For example, <span class="allook_tel">12345</span> becomes <a
        // href="tel:12345">12345</a>.
        int start = 0;
        int end = 0;
        do {


            start = temp.indexOf("<span class=\"allook_tel\">");
            if (start >= 0) {

                end = temp.indexOf("</span>", start);
                if (end < 0) break;

                String phone = temp.substring(start + "<span class=\"allook_tel\">".length(), end);

                temp = temp.replace("<span class=\"allook_tel\">" + phone + "</span>", "<a href=\"tel:" + phone + "\">" + phone + "</a>");//拨打电话
            }


        } while (start >= 0);

        //p：width=100%;表格:width=100%;
        String data =temp.replace("<p ", "<p width='100%'").replaceAll("<video", "<div style='background:black'>  <video").replaceAll("video>", "video> </div>").replace("<table ", "<table width='100%'");

        // Before loading, paragraphs and tables get width 100% and each video is wrapped in a
        // black div; the page loads with an empty base URL, utf-8 and no history URL.
        webView.loadDataWithBaseURL("", data, "text/html", "utf-8", null);
    }


}
