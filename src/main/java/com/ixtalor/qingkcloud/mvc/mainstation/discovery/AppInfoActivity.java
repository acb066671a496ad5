/*
 * Shows the detail page of one app. A presenter view sits as the header of a news list that
 * supports pull-to-refresh and load-more, and the top bar fades in a color as the user scrolls.
 * initView wires the views and listeners, and setStatusBar loads the header color. initData reads
 * the app id and loads the news list from cache first. onResume requests the app detail every
 * time. The package-private final methods (onScrollChanged, showDataList, showErrorView,
 * loadAppInfo) are what the helper listener and callback objects can reach, since each is built
 * with this activity. headColor, item, listAdapter and dataSource are the state shared between
 * these paths.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.InfoNewsAdapter;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters.AppTopPresenter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * APP的详情页面
 */
public class AppInfoActivity extends BaseActivity {
    private final static String TAGS="AppInfoActivity";

    /**
     * Compared with headColor. A white header gets the dark icon set, a black title and the fixed
     * half-black line color.
     */
    private static final int WHITE_COLOR = Color.parseColor("#ffffff");
    @Bind(R.id.appDetailLine_bar)
    View lineBar;
    @Bind(R.id.backPart)
    RelativeLayout backPart;

    @Bind(R.id.backButton2)
    ImageView backButton2;

    @Bind(R.id.pkSubject_topBackPart)
    RelativeLayout topBackPart;

    @Bind(R.id.centerTitleTextView)
    TextView titleTextView;

    @Bind(R.id.detail_NagivaPart)
    RelativeLayout detailNagivaPart;

    @Bind(R.id.detail_share)
    ImageButton detailShare;

    @Bind(R.id.detail_sharePart)
    RelativeLayout detailSharePart;

    @Bind(R.id.appDetail_buttons)
    RelativeLayout topButtons;

    @Bind(R.id.info_listView)
    ListView listView;

    @Bind(R.id.info_xRefreshview)
    XRefreshView xRefreshview;

    @Bind(R.id.activity_app_info)
    RelativeLayout parentLayout;

    @Bind(R.id.appDetail_imgDefault)
    RelativeLayout defaultImg;

    @Bind(R.id.appDetail_errorLayout)
    LinearLayout appErrorView;

    /**
     * App detail used for the share text and, when not null, for the title set in setImgButton.
     */
    AppBean item;
    /**
     * Sent as zhuzhanAppId by both the news list request and the detail request.
     */
    String appInfoId;
    /**
     * Created on the first showErrorView call and reused after that.
     */
    private NetErrorLayout errorLayout;
    AppTopPresenter topPresenter;
    private InfoNewsAdapter listAdapter;
    /**
     * Header color loaded from shared preferences in setStatusBar. It sets the gradient color of
     * the bar and chooses the icon set.
     */
    private int headColor;

    int refreshOrMore = 0;//刷新还是加载更多的标识

    /**
     * Replaced on each loadDataList call. loadAppInfo uses its own local source instead of this
     * one.
     */
    DataSource<NewsBlogBean> dataSource;
    /**
     * Built once, with this activity, so every news list request reports to the same callback.
     */
    final ListLoadCallback<NewsBlogBean> dataListCallBack = new AppInfoNewsListCallback(this);//加载列表后的回调

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        if(Build.VERSION.SDK_INT>=19){
            // On API 19 and higher a window flag is added before the layout is set. setStatusBar
            // sizes lineBar to the status bar height under the same version check.
            this.getWindow().addFlags(0x04000000);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pkSubject_topBackPart:
                this.finish();
                break;
            case R.id.detail_share://分享
                // The share text is cut to its first 30 characters. For example, a 45-character
                // description shares characters 0 to 29, while a 20-character one is sent whole.
                // An empty description is passed on unchanged.
                String apShareDes=item.getAppDescription();
                if (!CommonUtils.isEmpty(item.getAppDescription()) && item.getAppDescription().length()>30){
                    apShareDes=apShareDes.substring(0,30);
                }
                shareAction(AppInfoActivity.this,
                        parentLayout,
                        item.getAppName(),
                        apShareDes,
                        item.getAppIcon(),
                        item.getAppUrl(),
                        "mainAppInfoPage");
                break;
        }
    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAGS,"==轻快号主页==");
        // The loading view is shown in appErrorView until a result replaces it. showErrorView
        // turns it off.
        showLoadingView(true,appErrorView);

        CommonUtils.setXrefreshViewBasicProperty(xRefreshview,true);
        xRefreshview.setXRefreshViewListener(new AppInfoRefreshListener(this));
        // Must run before any scroll callback, because it loads the headColor that onScrollChanged
        // and setImgButton compare against.
        setStatusBar();
        topPresenter=new AppTopPresenter(AppInfoActivity.this);
        // The presenter is added as a list header before setAdapter, so it scrolls together with
        // the news rows.
        listView.addHeaderView(topPresenter);
        listAdapter = new InfoNewsAdapter(this);
        listView.setAdapter(listAdapter);
        // A transparent selector removes the highlight on touched rows.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnItemClickListener(new AppInfoNewsItemClickListener(this));
        xRefreshview.setOnAbsListViewScrollListener(new AppInfoScrollListener(this));
    }


    /**
     * 根据滚动距离设置顶部栏的渐变色
     * @param y 滚动距离
     */
    final void onScrollChanged(int y) {
        int alpha = 0;
        int BCAlpha=255;
        // The starting value is a resource id, but both branches below overwrite it with a color:
        // the fixed half-black color for a white header, otherwise the header color itself.
        int moreHalfBlack=R.color.black_more_half;
        if (WHITE_COLOR==this.headColor){
            moreHalfBlack=getResources().getColor(R.color.black_more_half);
        }else {
            moreHalfBlack=this.headColor;
        }
        int[] RGB=CommonUtils.colorToArgb(this.headColor);
        int[] moreHalfRGB= CommonUtils.colorToArgb(moreHalfBlack);
        // At or above the top, the icons get their round backgrounds again and the title hides.
        // Past the threshold, the other icon state and the title show. In between, setImgButton is
        // not called, so the icons keep their last state.
        if (y <= 0) {
            alpha = 0;
            setImgButton(true);
        } else if (y > 0 && y <= AutoUtils.getPercentHeight1px() * 286) {
            // Alpha rises linearly from 0 to 255 over 286 scaled units. For example, at 2 px per
            // unit the threshold is 572, so y = 286 gives 0.5 × 255, which truncates to 127.
            alpha = (int) ((y / (AutoUtils.getPercentHeight1px() * 286)) * BCAlpha);
        } else {
            alpha = 255;
            setImgButton(false);
            titleTextView.setVisibility(View.VISIBLE);
        }
        // Applied on every call, including y <= 0, where alpha 0 makes both bars fully
        // transparent.
        setGradualColor(alpha,RGB,moreHalfRGB);
    }

    private void setGradualColor(int alpha, int[] RGB, int[] moreHalfRGB){
        // topButtons takes the header color and lineBar takes the line color, both at the alpha
        // from scrolling.
        topButtons.setBackgroundColor(Color.argb(alpha,RGB[0], RGB[1], RGB[2]));
        lineBar.setBackgroundColor(Color.argb(alpha, moreHalfRGB[0], moreHalfRGB[1], moreHalfRGB[2]));
    }

    /**
     * A true flag means the list is at the top: default icons on round backgrounds, title hidden.
     * A false flag clears those backgrounds and shows the app name once item is loaded. A white
     * header then switches to the second icon set with black title text.
     */
    private void setImgButton(boolean flag){
        if (WHITE_COLOR==this.headColor && !flag){
            backButton2.setBackgroundResource(R.mipmap.general_back2);
            detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
            titleTextView.setTextColor(Color.BLACK);
        }else {
            backButton2.setBackgroundResource(R.mipmap.general_back);
            detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
        }
        if (flag){
            topBackPart.setBackgroundResource(R.mipmap.bg_back);
            detailSharePart.setBackgroundResource(R.mipmap.bg_back);
            titleTextView.setVisibility(View.GONE);
        }else {
            topBackPart.setBackgroundColor(Color.TRANSPARENT);
            detailSharePart.setBackgroundColor(Color.TRANSPARENT);

            titleTextView.setVisibility(View.VISIBLE);
            if (item!=null){
                titleTextView.setText(item.getAppName());
            }
        }
    }

    /**
     * On API 19 and higher, lineBar is made as tall as the status bar. The default back and
     * navigation parts are hidden, and topBackPart becomes the back control handled in onClick.
     * headColor is loaded just before setImgButton because that method compares it.
     */
    protected void setStatusBar(){
        if(Build.VERSION.SDK_INT>=19){
            lineBar.setVisibility(View.VISIBLE);
            int statusHeight= CommonUtils.getStatusBarHeight(this);
            ViewGroup.LayoutParams layoutParams = lineBar.getLayoutParams();
            layoutParams.height=statusHeight;
            lineBar.setLayoutParams(layoutParams);
        }
        backPart.setVisibility(View.GONE);
        detailNagivaPart.setVisibility(View.GONE);

        topBackPart.setOnClickListener(this);
        topBackPart.setVisibility(View.VISIBLE);

        headColor= SharedPreUtils.getPreIntInfo(this,"headerColor");
        setImgButton(true);
    }

    @Override
    public void initData() {
        // Reads the app id supplied by the launching intent before the list request uses it.
        appInfoId=getIntent().getStringExtra("appInfoId");
        loadDataList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through AppInfoActivity$$ViewBinder after the base onCreate has
        // run.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is requested on every resume, so it is fetched again whenever the page comes
        // back to the foreground.
        loadAppInfo();
    }

    /**
     * 加载列表，先缓存，再请求
     */
    private void loadDataList(){
        PrintLog.printDebug(TAGS,"获取最新的资讯列表");
        HashMap<String, String> dataMap=new HashMap<String, String>();
        dataMap.put("model","news");
        dataMap.put("method","list");
        dataMap.put("zhuzhanAppId", appInfoId);
        // NewsBlogTypeToken supplies the generic list type used to parse the response.
        Type mType=new NewsBlogTypeToken(this).getType();
        dataSource=new DataSource<NewsBlogBean>("zhuzhan_newslist", true, true, dataMap, this, NewsBlogBean.class, mType);
        // With a positive cached total, the cache is drawn at once and refresh then updates it.
        // With none, loadMore issues the request. Both report to dataListCallBack.
        if (dataSource.getTotalCount() > 0) {//加载本地缓存
            PrintLog.printDebug(TAGS,"展示缓存列表信息");
            showDataList(dataSource.getCachedList(), dataSource.getTotalCount());
            dataSource.refresh(dataListCallBack);
        }else{
            dataSource.loadMore(dataListCallBack);
        }
    }

    final void showDataList(List<NewsBlogBean> showList, int resultTotal){
        // Ends any pull refresh first, whatever the result.
        xRefreshview.stopRefresh();
        // A zero total and an empty list both lead to the placeholder row.
        if (resultTotal == 0 || showList.isEmpty()){
            PrintLog.printDebug(TAGS,"该列表下暂无数据");
            showNoContentView();
        }else {
            listAdapter.setShowNoContent(false);
            listAdapter.setResultList(showList);
            listAdapter.notifyDataSetChanged();

            //是否加载完成所有列表数据
            if(showList.size()<resultTotal){
                xRefreshview.stopLoadMore();
                xRefreshview.setLoadComplete(false);
            }else{
                xRefreshview.setLoadComplete(true);
            }
        }
    }

    /**
     * 暂无数据的view
     */
    private void showNoContentView(){
        // The adapter gets one blank bean so it has a row in which to draw the no-content view.
        NewsBlogBean defaultBlogBean=new NewsBlogBean();
        List<NewsBlogBean> showList=new ArrayList<NewsBlogBean>();
        showList.add(defaultBlogBean);
        listAdapter.setResultList(showList);
        listAdapter.setShowNoContent(true);

        // The placeholder height is the screen height minus 500 scaled units. For example, a 1920
        // px screen at 1.0 px per unit gives 1420.
        int moreH=(int)(CommonUtils.getScreenHeight(this)-AutoUtils.getPercentHeight1px()*500);
        listAdapter.setNoContentViewHeight(moreH);
        listAdapter.notifyDataSetChanged();

        xRefreshview.setLoadComplete(true);//没有更多数据
    }

    /**
     * 显示错误页面
     */
    final void showErrorView(boolean isEmpty) {
        // The error layout is built only once, and its tips text is set only at creation. On later
        // calls isEmpty does not change the message.
        if (null == errorLayout) {
            errorLayout = new NetErrorLayout(this, new AppInfoReloadListener(this));
            if (!isEmpty) {
                errorLayout.setErrorTips(this.getResources().getString(R.string.nocontent_zixun));
            }
            appErrorView.addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }
        showLoadingView(false);
        appErrorView.setVisibility(View.VISIBLE);
        // The list is hidden and the default image shown, so only the error state is visible.
        xRefreshview.setVisibility(View.GONE);
        defaultImg.setVisibility(View.VISIBLE);
    }

    /**
     * 每次详情需要重新加载一次
     */
    final void loadAppInfo(){
        PrintLog.printDebug(TAGS,"获取app详情信息");
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model", "zhuzhanapp");
        dataMap.put("method", "appDetail");
        dataMap.put("zhuzhanAppId", appInfoId);
        // This local DataSource hides the field of the same name, so the news list source is left
        // untouched. AppInfoCallback receives the result of requestString.
        DataSource<AppBean> dataSource = new DataSource<AppBean>(dataMap, this);
        dataSource.requestString(new AppInfoCallback(this));
    }

}
