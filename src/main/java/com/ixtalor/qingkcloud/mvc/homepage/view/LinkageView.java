/*
 * Shows a linkage banner on the home page as a full-width GIF, tells a HomePageCompleteListener
 * whether data was found, and records exposures. Construction inflates linkage_layout and sizes
 * the image. getImgPath then reads LinkageBean data cached by a DataSource and, when online and
 * requested, refreshes it with LinkageListCallback. setAdsList takes the first bean as
 * currentBean, draws its image, notifies the listener and sends an exposure count. Clicks on the
 * image are handled by LinkageClickListener, and changeToPage opens either a web page or an in-app
 * route for currentBean.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LinkageBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class LinkageView extends LinearLayout {
    private static final String LOG_TAG = "LinkageView"; // 日志
    /**
     * Static, so one value is shared by every instance and by the static addStaticCount; only the
     * three-argument constructor assigns it.
     */
    private static Context context; // 上下文
    @Bind(R.id.linkage_imageView)
    GifImageView linkageImageView;
    DataSource<LinkageBean> mDataSource;// 数据请求工具类
    public LinkageBean currentBean;// 首页当前联动Bean
    private HomePageCompleteListener homePageCompeleteBack;
    private ListLoadCallback<LinkageBean> callBackListener = new LinkageListCallback(this);
    /**
     * Boxed; it stays null with the XML constructor, and getImgPath's Boolean.TRUE.equals check
     * treats null as false.
     */
    private Boolean isRequestData;


    public LinkageBean getCurrentBean() {
        return currentBean;
    }

    public LinkageView(Context context, boolean isRequestData, HomePageCompleteListener callback) {
        super(context);
        // context, isRequestData and the listener are assigned before initView because getImgPath
        // and setAdsList read them.
        LinkageView.context = context;
        this.isRequestData = isRequestData;
        this.homePageCompeleteBack=callback;
        initView();
        Class<Hack> hackClass = Hack.class;
    }

    public LinkageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        Class<Hack> hackClass = Hack.class;
    }


    private void initView() {
        PrintLog.printDebug(LOG_TAG, "初始化百台联动组件");
        LayoutInflater.from(context).inflate(R.layout.linkage_layout, this);
        ButterKnife.bind(this);
        AutoUtils.autoSize(this);
        // The width is the screen width and the height is width / 4.43 truncated to int; on a
        // 1080-pixel screen that gives 1080 x 243.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), (int) (CommonUtils.getScreenWidth(context) / 4.43));
        linkageImageView.setLayoutParams(p);
        // Runs after binding because it may draw straight into linkageImageView.
        getImgPath();
        linkageImageView.setOnClickListener(new LinkageClickListener(this));
    }


    private void getImgPath() {
        Map<String, String> params = new HashMap();
        params.put("model", "linkage");
        params.put("method", "detail");
        Type returnType = new LinkageListTypeToken(this).getType();
        mDataSource = new DataSource("homeLinkageDetailtevqxuuoxbtusafdxtvcqeeabwuxqsvd", true, true, params, context, LinkageBean.class, returnType);
        // The cached list is read first, so a banner can be shown before a network refresh, or
        // instead of one.
        List<LinkageBean> tempData = (List<LinkageBean>) mDataSource.getCachedList();
        // Online and requested: the first cached bean is drawn at once, but only when a listener
        // exists, and then a refresh starts. In this branch setAdsList is not called here, so no
        // notification or exposure comes from the cache. In every other case (offline, or
        // isRequestData false or null) the cache goes to setAdsList, which also handles a null or
        // empty list.
        if(CommonUtils.isNetOk(context)&&Boolean.TRUE.equals(this.isRequestData)){
            if ((tempData != null) && (!tempData.isEmpty())&&this.homePageCompeleteBack!=null) {
                currentBean=tempData.get(0);
                if(!CommonUtils.isEmpty(currentBean.getLinkageImg()))
                    CommonUtils.setGifImgView(context, currentBean.getLinkageImg(), linkageImageView);
            }
            mDataSource.refresh(callBackListener);
        }else{
            this.setAdsList(tempData);
        }
    }

    /**
     * 设置数据
     *
     * @param list
     */
    final void setAdsList(List<LinkageBean> list) {
        //调用接口返回数据,显示广告
        if ((list != null) && (!list.isEmpty())) {
            // Only the first bean is used; a null or empty list leaves the previous currentBean
            // untouched.
            currentBean=list.get(0);
            if(!CommonUtils.isEmpty(currentBean.getLinkageImg()))
                CommonUtils.setGifImgView(context, currentBean.getLinkageImg(), linkageImageView);
            // The second argument is false here and true in the empty branch below.
            if(this.homePageCompeleteBack!=null)
                this.homePageCompeleteBack.updateLinkage(this,false,isRequestData);
            PrintLog.printDebug(LOG_TAG, "---增加曝光量---");
            // Each non-empty display sends one count with type "1".
            addStaticCount(currentBean.getLinkageId(), "1");
        } else {
            if(this.homePageCompeleteBack!=null)
                this.homePageCompeleteBack.updateLinkage(this,true,isRequestData);
        }

    }

    /**
     * 点击切换到设定页面
     */
    final void changeToPage() {
        // Precondition: currentBean is non-null, set earlier by getImgPath or setAdsList.
        String targetUrl = currentBean.getLinkageUrl();
        if (!CommonUtils.isEmpty(targetUrl)) {
            // The lower-cased http check also matches https, and www addresses open the web page
            // too. Targets starting with a case-sensitive "qk" go to RouteNavigator; any other
            // target is ignored.
            if (targetUrl.toLowerCase().startsWith("http") || targetUrl.startsWith("https") || targetUrl.startsWith("www")) {
                Intent intent = new Intent();
                intent.putExtra("url", targetUrl);
                intent.putExtra("page_style", "linkageView");
                intent.putExtra("linkageId", currentBean.getLinkageId());
                intent.setClass(context, CommonWebActivity.class);
                context.startActivity(intent);
            }else if (targetUrl.startsWith("qk")) {
                RouteNavigator.navigate(context,targetUrl);
            }
        }
    }

    /**
     * 增加曝光量
     *
     * @param id
     * @param type
     */
    public static void addStaticCount(String id, String type) {
        //如果审核中则不做运营数据统计
        if(AppConfig.APP_ISEXAMINE)
            return;
        // The request uses the static context set by the three-argument constructor, and its
        // string reply goes only to LoggingCallback.
        Map<String, String> params = new HashMap();
        params.put("model", "linkage");
        params.put("method", "click");
        params.put("linkageId", id);
        params.put("type", type);
        DataSource loginInfo = new DataSource(params, context);
        loginInfo.requestString(new LoggingCallback());

    }
}
