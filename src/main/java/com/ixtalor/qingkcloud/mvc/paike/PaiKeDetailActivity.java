/*
 * Shows the detail page for one snap and, under it, a paged grid of works that can be sorted by
 * "hot" or "new". initData requests the snap detail and attaches a WordsAdapter to the grid.
 * getRecomList applies the tab styling and then rebuilds mDataSource from the current type. The
 * pull-to-refresh listener and the helper callbacks reach the data through refreshData and
 * loadMoreData. Scrolling fades the header colour and moves the sort tab between a pinned
 * container (search01) and an in-flow one (search02).
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Snap;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.IntroView;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveDetailContentActivity;
import com.ixtalor.qingkcloud.mvc.paike.adapter.WordsAdapter;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 拍客详情页
 */

public class PaiKeDetailActivity extends BaseActivity implements XScrollView.OnScrollListener {
    /**
     * Log tag used by both Log and PrintLog calls in this class.
     */
    private static final String TAGS = "PaiKeDetailActivity";

    @Bind(R.id.pkDetail_xqButton)
    TextView pkDetailXqButton;//详情按钮
    @Bind(R.id.pkdetail_paikeTab)
    LinearLayout pkdetailPaikeTab;//tab
    @Bind(R.id.pkDetail_listView)
    NoScrollGridView pullToRefreshGridView;//列表
    @Bind(R.id.pkDeital_noContent)
    LinearLayout pkDeitalNoContent;
    @Bind(R.id.pkDeital_layout)
    RelativeLayout pkDeitalLayout;

    @Bind(R.id.pkDetail_detailContent)
    RelativeLayout pkDetailDetailContent;

    @Bind(R.id.pkDetail_addButton)
    TextView pkDetailAddButton;

    @Bind(R.id.paike_contentPart)
    LinearLayout paikeContentPart;
    @Bind(R.id.paike_workListContent)
    LinearLayout paikeWorkListContent;

    @Bind(R.id.pkDetail_imgView)
    ImageView pkDetailImgView;
    @Bind(R.id.pkDetail_numView)
    TextView pkDetailNumView;
    @Bind(R.id.pkDetail_statusView)
    TextView pkDetailStatusView;
    @Bind(R.id.pkDetail_hotLine)
    View pkDetailHotLine;
    @Bind(R.id.pkDetail_newLine)
    View pkDetailNewLine;
    @Bind(R.id.pkDetailLine_bar)
    View pkDetailLineBar;
    /**
     * Read from the "snapId" intent extra in initData. It is sent with both the detail and the
     * works-list requests, and passed on to JoinActivity.
     */
    String snapId;
    int refreshOrMore = 0;
    /**
     * 分为最热和最新
     */
    private String type;

    /**
     * A single callback instance receives the results of both refresh and loadMore on whichever
     * mDataSource is current.
     */
    private ListLoadCallback<WorksBean> listCallBack = new WorksListCallback(this);
    /**
     * Replaced by a new instance on every loadDataFromNet call, so each type has its own source.
     * It stays null until the first load, which makes refreshData and loadMoreData no-ops before
     * then.
     */
    DataSource<WorksBean> mDataSource;
    @Bind(R.id.pkDetail_xRefreshView)
    XRefreshView xRefreshView;//刷新控件
    WordsAdapter adapter;//adapter
    //用于分享
    Snap currentSnap;
    @Bind(R.id.pdDetail_titlePart)
    RelativeLayout pdDetailTitlePart;

    /**
     * Scroll distance over which the header fades in onScrollChanged. While it is 0, the middle
     * band there can never match (scrollY > 0 && scrollY <= 0), so any positive scroll jumps
     * straight to full opacity.
     */
    int imageHeight;

    IntroView introView;

    //头部
    @Bind(R.id.backPart)
    RelativeLayout pkDetailTopBackPart;
    @Bind(R.id.detail_nagiva)
    ImageButton detailNagivaButton;
    @Bind(R.id.leftTitleTextView)
    TextView titleTextView;
    @Bind(R.id.livevideo_detail_header)
    RelativeLayout realHeader;
    @Bind(R.id.backButton)
    ImageView pkDetailTopBack;
    @Bind(R.id.detail_sharePart)
    RelativeLayout pkDetailTopSharePart;
    @Bind(R.id.detail_share)
    ImageView pkDetailTopShare;
    @Bind(R.id.linear_bar)
    View lineView;

    /**
     * Created by showErrorPageFullScreen. While it is visible, onScrollChanged leaves the header
     * colours untouched.
     */
    NetErrorLayout netErrorLayout;
    NetErrorLayout workListNetErrorLayout;
    @Bind(R.id.pkDetail_hotTextView)
    TextView pkDetailHotTextView;
    @Bind(R.id.pkDetail_newTextView)
    TextView pkDetailNewTextView;
    /**
     * Accent colour read from the "statusColor" preference. A stored 0 falls back to the
     * pkdetail_xqbutton_color resource before the colour is applied to the tab lines, the tab text
     * and the add button.
     */
    private int statusColor;


    /**
     * Set when a share starts. onActivityResult forwards the result to the base class only while
     * this is true, then clears it.
     */
    private boolean clickShare = false;


    @Bind(R.id.search01)
    LinearLayout search01;
    @Bind(R.id.search02)
    LinearLayout search02;
    /**
     * Scroll offset at which the tab switches to the pinned container. It is computed in
     * onWindowFocusChanged, so it is 0 until the window first gains focus.
     */
    private int searchLayoutTop;
    @Bind(R.id.myScrollView)
    XScrollView myScrollView;


    /**
     * Request code used when starting JoinActivity for a result.
     */
    public static  final int SNAP_ADD_WORK=0;//发布作品
    public static  final int JUMP_TO_WORKDETAIL=1;//跳转到作品详情
    /**
     * Header colour read from the "headerColor" preference. It is the start colour of the scroll
     * fade, and a white value switches the icons and title to their dark variants.
     */
    private int headColor;
    @Bind(R.id.xiaoxi_tiXing)
    ImageView xiaoxiTiXing;

    @Override
    public void initView() {
        // The detail area is sized and shows the loading view only when the network is up. It gets
        // the full screen width and a height of screen height minus half the width; for example, a
        // 1080x1920 screen gives 1080x1380.
        if(CommonUtils.isNetOk(this)){
            ViewGroup.LayoutParams viewLayoutParams = pkDetailDetailContent.getLayoutParams();
            viewLayoutParams.width=CommonUtils.getScreenWidth(this);
            viewLayoutParams.height=CommonUtils.getScreenHeight(this) - viewLayoutParams.width / 2;
            pkDetailDetailContent.setLayoutParams(viewLayoutParams);
            showLoadingView(true,pkDetailDetailContent);
        }

        setXrefreshView();

        //设置状态栏颜色和头部样式
        statusColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
        // setStatusBar runs before the statusColor fallback below. This order is harmless because
        // setStatusBar does not read statusColor.
        headColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        setStatusBar();

        if (statusColor == 0) {
            statusColor = getResources().getColor(R.color.pkdetail_xqbutton_color);
        }
        pkDetailTopBackPart.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.GONE);


        // Both indicator lines share one params object: 6 px tall and a quarter of the screen
        // wide, so a 1080 px screen gives 270 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 6);
        params.width = CommonUtils.getScreenWidth(this) / 4;
        pkDetailHotLine.setLayoutParams(params);
        pkDetailNewLine.setLayoutParams(params);

        pkDetailHotLine.setBackgroundColor(statusColor);
        pkDetailNewLine.setBackgroundColor(statusColor);
        pkDetailAddButton.setBackgroundColor(statusColor);


        myScrollView.setOnScrollListener(this);

        // The null guard keeps a second IntroView from being added if initView runs again.
        if(introView==null){
            introView=new IntroView(this,"snapDetailPage");
            paikeContentPart.addView(introView);
        }

        //点击最热
        pkDetailHotTextView.setOnClickListener(this);
        //点击最新
        pkDetailNewTextView.setOnClickListener(this);
        //参加拍客
        pkDetailAddButton.setOnClickListener(this);


        pdDetailTitlePart.getViewTreeObserver().addOnGlobalLayoutListener(new ImageHeightLayoutListener(this));

        pkDetailTopBackPart.setOnClickListener(this);
        // The back area has both a touch listener and a click listener; onClick also finishes the
        // activity for R.id.backPart.
        pkDetailTopBackPart.setOnTouchListener(new FinishOnTouchListener(this));
        pkDetailTopShare.setOnClickListener(this);
        pkDetailXqButton.setOnClickListener(this);

        //绑定item的监听
        pullToRefreshGridView.setOnItemClickListener(new WorkItemClickListener(this));
    }

    /**
     * Enables both pull-to-refresh and pull-to-load, with load-more triggered manually and no
     * automatic refresh. Refresh events go to DetailXRefreshListener; refreshData and loadMoreData
     * are package-private so that such helpers can reach the data source.
     */
    private void setXrefreshView() {
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);//手动触发加载更多
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(false);
        //刷新监听
        xRefreshView.setXRefreshViewListener(new DetailXRefreshListener(this));


    }

    /**
     * AutoUtils.getPercentHeight1px scales design units to pixels. On API 19 and above, the header
     * is 128 units tall with 40 units of top padding. When a bottom navigation bar exists, the add
     * button becomes 88 units tall and sits above that bar through a bottom margin equal to its
     * height.
     */
    protected void setStatusBar() {

        if (Build.VERSION.SDK_INT >= 19) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (128 * AutoUtils.getPercentHeight1px())));
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            realHeader.setLayoutParams(lp);
            realHeader.setBackgroundResource(R.drawable.player_header_bg);
            realHeader.setPadding(0, (int) (40 * AutoUtils.getPercentHeight1px()), 0, 0);
            FixAdjustPan.assistActivity(this);
        }
        int bottomStatusHeight = CommonUtils.getBottomStatusHeight(this);
        if (bottomStatusHeight > 0) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (88 * AutoUtils.getPercentHeight1px()));
            lp.bottomMargin = bottomStatusHeight;
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            pkDetailAddButton.setLayoutParams(lp);
        }

    }


    final void refreshData() {
        PrintLog.printDebug(TAGS, "刷新数据 listcallback ");
        // Both the source and the callback must exist. Calls made before loadDataFromNet has run
        // are silently ignored.
        if (mDataSource != null && listCallBack != null) {
            mDataSource.refresh(listCallBack);
        }
    }


    /**
     * 加载下一页 .
     */
    final void loadMoreData() {
        if (mDataSource != null && listCallBack != null) {
            mDataSource.loadMore(listCallBack);
        }
    }

    @Override
    public void initData() {
        Log.e(TAGS, "获取详情页数据");
        snapId = getIntent().getStringExtra("snapId");
        // Defaults the sort to "hot". Only the tab clicks change it to "new", and both changeStyle
        // and loadDataFromNet read this field.
        type = "hot";// new,hot
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("model", "snap");
        requestParams.put("method", "detail");
        requestParams.put("snapId", snapId);
        // The detail source is local and tagged with the simple class name. Its result is
        // delivered only through SnapLoadCallback, which is given this activity.
        DataSource<Snap> snapDetailDataSource = new DataSource<>(requestParams, this);
        snapDetailDataSource.setTag(this.getClass().getSimpleName());

        snapDetailDataSource.requestString(new SnapLoadCallback(this));
        // get the ListView and attach the adapter


        adapter = new WordsAdapter(this);
        pullToRefreshGridView.setAdapter(adapter);

        Log.e(TAGS, "SCROLLVIEW高度修改之后  ：" + myScrollView.getLayoutParams().height);

        myScrollView.smoothScrollTo(0,0);


    }

    /**
     * 填充列表重试页
     */
    final void showErrorPageFullScreen(boolean isDataRetry) {
        // Each call creates a new NetErrorLayout with a retry listener and adds it to the detail
        // area. With isDataRetry true, the default tip is replaced by the no-content string.
        netErrorLayout = new NetErrorLayout(this, new DetailRetryListener(this));
        //数据获取失败时显示无内容提示
        if (isDataRetry) {
            netErrorLayout.setErrorTips(getResources().getString(R.string.nocontent_zixun));
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        pkDetailDetailContent.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.pdDetail_imgPart);
        // The error view uses the same size formula as initView: screen width by screen height
        // minus half the width.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(CommonUtils.getScreenWidth(this), CommonUtils.getScreenHeight(this) - CommonUtils.getScreenWidth(this) / 2);
        pkDetailDetailContent.addView(netErrorLayout, layoutParams1);
        pullToRefreshGridView.setVisibility(View.GONE);
        showLoadingView(false);
        //关闭刷新
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.mHeaderView.setVisibility(View.GONE);
        xRefreshView.setPullLoadEnable(false);
        pullToRefreshGridView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pkDetail_addButton://参加拍客
                Log.e(TAGS, "参加活动");

                // When offline, a toast is shown instead. When online, rapid repeat taps are
                // dropped, and JoinActivity opens only when skipLoginPage returns false.
                if (!CommonUtils.isNetOk(this)) {
                    ToaskShow.showToast(this, "网络已断开，请稍后重试", 0);
                } else {
                    if (CommonUtils.isFastClick()) {
                        return;
                    }
                    if(!CommonUtils.skipLoginPage(this)){
                        checkPermission();
                    }
                }
                break;
            case R.id.pkDetail_xqButton://跳转到活动详情页
                Log.e(TAGS, "跳转到拍客活动详情页");
                // Ignored until the detail response has set currentSnap.
                if (currentSnap == null) {
                    break;
                }
                Intent intent = new Intent(this, LiveDetailContentActivity.class);
                intent.putExtra("paike_content", currentSnap.getSnapContent());
                startActivity(intent);
                break;
            case R.id.pkDetail_hotTextView: //最热列表
                Log.e(TAGS, "点击最热列表,切换样式");
                // type must be assigned before getRecomList, because both the tab styling and the
                // cache key of the new data source depend on it.
                type = "hot";
                showLoadingDialog(true);
                getRecomList();
                break;
            case R.id.pkDetail_newTextView://最新列表
                Log.e(TAGS, "点击最新列表");
                type = "new";
                showLoadingDialog(true);
                getRecomList();
                break;
            case R.id.backPart:
                finish();
                break;
            case R.id.detail_share:
                Log.e(TAGS, "FENX分享事件");
                if (currentSnap != null) {
                    String desc = "";
                    // The share image is used only when getIsUsedImg is "1"; otherwise an empty
                    // string is passed. An empty share text falls back to the snap title.
                    // clickShare is set so the share result reaches the base class.
                    if ("1".equals(currentSnap.getIsUsedImg())) {
                        desc = currentSnap.getSnapImg();
                    }
                    String shareDesc = currentSnap.getShareContent();
                    if (CommonUtils.isEmpty(shareDesc)) {
                        shareDesc = currentSnap.getSnapTitle();
                    }
                    super.shareAction(this, pkDeitalLayout, currentSnap.getSnapTitle(), shareDesc, desc, currentSnap.getPlatformUrl(), "snapDetailPage");
                    clickShare = true;
                }

                break;
        }

    }

    /**
     * Does nothing except log while the activity is finishing. Otherwise it restyles the tabs and
     * then starts a load for the current type.
     */
    final void getRecomList() {
        if (isFinishing()) {
            PrintLog.printDebug(TAGS, "===页面正在关闭 ==");
        } else {
            changeStyle();
            loadDataFromNet();
        }
    }


    //参加活动
    private void checkPermission() {
        // Starts JoinActivity with the snapId under request code SNAP_ADD_WORK. Its result is
        // handled in onActivityResult.
        Intent intent = new Intent(this, JoinActivity.class);
        intent.putExtra("snapId", snapId);
        startActivityForResult(intent, SNAP_ADD_WORK);

    }

    /**
     * The active tab gets statusColor and its underline; the other tab gets the title colour and
     * loses its underline. Pull-to-load is re-enabled here because the error page turns it off.
     */
    private void changeStyle() {

        if (pkDetailHotTextView != null && pkDetailNewTextView != null) {
            if ("hot".equals(type)) {
                pkDetailHotTextView.setTextColor(statusColor);
                pkDetailHotLine.setVisibility(View.VISIBLE);
                pkDetailNewTextView.setTextColor(getResources().getColor(R.color.pkdetail_title_color));
                pkDetailNewLine.setVisibility(View.GONE);
            } else {
                pkDetailNewTextView.setTextColor(statusColor);
                pkDetailNewLine.setVisibility(View.VISIBLE);
                pkDetailHotTextView.setTextColor(getResources().getColor(R.color.pkdetail_title_color));
                pkDetailHotLine.setVisibility(View.GONE);
            }
            xRefreshView.setPullLoadEnable(true);
        }

    }


    private void loadDataFromNet() {


        try {

            // Same model and snapId as the detail request, with method worksList plus the current
            // sort type.
            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("model", "snap");
            requestParams.put("method", "worksList");
            requestParams.put("snapId", snapId);
            requestParams.put("type", type);

            WorksListTypeToken typeToken = new WorksListTypeToken(this);
            Type type = typeToken.getType();

            // The local Type variable shadows the field, so the key uses this.type. For snapId
            // "42" with hot, the key is "snapworksList42snapDetailPagehot", which gives hot and
            // new separate caches.
            this.mDataSource = new DataSource<>(requestParams.get("model") + requestParams.get("method") + snapId + "snapDetailPage" + this.type, false, true, requestParams, PaiKeDetailActivity.this, WorksBean.class, type);
            // If a cached list exists, it is shown at once and then refreshed from the network.
            // Otherwise loadMore fetches the first page. Any exception is only logged.
            if (!mDataSource.getCachedList().isEmpty()) {
                adapter.setResultList(mDataSource.getCachedList());
                adapter.notifyDataSetChanged();
                mDataSource.refresh(listCallBack);
            } else {
                mDataSource.loadMore(listCallBack);
            }
        } catch (Exception e) {
            PrintLog.printDebug(TAGS, "error:" + e);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // pageCode is assigned before the content layout is set. A system UI visibility listener
        // is also attached to the decor view.
        pageCode = "photograph-info";

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Full screen is reapplied every time focus returns. The tab threshold is the top
            // part's bottom edge minus 100 scaled units; for example, a bottom of 900 at scale 1
            // gives 800.
            ScreenUtil.setFllScreen(this);
            View pkDetail_topPart = findViewById(R.id.pkDetail_topPart);
            searchLayoutTop = (int) (pkDetail_topPart.getBottom() - 100 * AutoUtils.getPercentHeight1px());

            Log.e(TAGS, "标签位置" + searchLayoutTop);


        }
    }




    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paike_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that follow a share are forwarded to the base class. Every result scrolls
        // back to the top and puts the tab back in search02, matching a scroll position of 0.
        if (clickShare) {
            PrintLog.printDebug(TAGS, "分享回调");
            super.onActivityResult(requestCode, resultCode, data);
            clickShare = false;
        }
        //屏幕滚动到顶部



        myScrollView.smoothScrollTo(0,0);

        if (pkdetailPaikeTab != null && search02 != null && search01 != null) {
            if (pkdetailPaikeTab.getParent() != search02) {
                //add
                search01.removeView(pkdetailPaikeTab);
                search02.addView(pkdetailPaikeTab);
                search01.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same tab reset as in onActivityResult. A RecomListRunnable is then posted with a 1000 ms
        // delay, and the unread-message check runs on each resume.
        if (pkdetailPaikeTab != null && search02 != null && search01 != null) {
            if (pkdetailPaikeTab.getParent() != search02) {
                //add
                search01.removeView(pkdetailPaikeTab);
                search02.addView(pkdetailPaikeTab);
                search01.setVisibility(View.GONE);
            }
        }
        new Handler().postDelayed(new RecomListRunnable(this),1000);
        checkUnReadMessage();
    }

    private void checkUnReadMessage() {
        // The unread-message result is delivered to XiaoxiTiXingListener, which is given this
        // activity.
        CommonUtils.isHasUnreadMessage(this ,new XiaoxiTiXingListener(this));
    }


    @Override
    public void onScroll(int scrollY) {

        // The tab moves only while the refresh header is not GONE, so it stays put after the error
        // page hides it. The parent checks keep it from being removed and re-added on every scroll
        // event.
        if (xRefreshView == null || xRefreshView.mHeaderView == null || View.GONE != xRefreshView.mHeaderView.getVisibility()) {
            if (pkdetailPaikeTab != null) {
                // At or past searchLayoutTop, the tab moves into search01, which is then shown.
                // Above that point, the tab returns to search02 and search01 is hidden.
                if (scrollY >= searchLayoutTop) {
                    //目前是add到02中
                    if (pkdetailPaikeTab.getParent() != search01) {
                        //add
                        search02.removeView(pkdetailPaikeTab);
                        search01.addView(pkdetailPaikeTab);
                        search01.setVisibility(View.VISIBLE);
                    }
                } else {
                    //目前是add到01中
                    if (pkdetailPaikeTab.getParent() != search02) {
                        //add
                        search01.removeView(pkdetailPaikeTab);
                        search02.addView(pkdetailPaikeTab);
                        search01.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    //滑动改变 Tabbar颜色
    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
        // Header colours stay frozen while the error layout is visible.
        if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
            PrintLog.printDebug(TAGS, "不改变颜色");
        } else {
            int color = this.headColor;
            int colorTemp = Color.parseColor("#ffffff");
            if (colorTemp == color) {
                color = R.color.black_more_half;
            }
            int start[] = colorToArgb(this.headColor);
            int end[] = colorToArgb(color);
            // There are three bands. At 0 or above, the header drawable and light icons are
            // restored. Within imageHeight, alpha is 255·scrollY/imageHeight; for example, 300 of
            // 400 gives 191, which is at least 180, so the title shows. Past imageHeight, alpha is
            // 255 and the icons follow the header colour.
            if (scrollY <= 0) {
                titleTextView.setVisibility(View.GONE);
                pkDetailTopBack.setBackgroundResource(R.mipmap.general_back);
                pkDetailTopShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
                detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan1);
                lineView.setVisibility(View.GONE);
                realHeader.setBackgroundResource(R.drawable.player_header_bg);
            } else if (scrollY > 0 && scrollY <= imageHeight) {
                float scale = (float) scrollY / imageHeight;
                float alpha = (255 * scale);
                setGradualColor((int) alpha, start, end);
                if (alpha >= 180) {
                    titleTextView.setVisibility(View.VISIBLE);
                    if (Color.parseColor("#ffffff") == this.headColor) {
                        titleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
                    } else {
                        titleTextView.setTextColor(getResources().getColor(R.color.white));
                    }
                    titleTextView.setVisibility(View.VISIBLE);
                }
            } else {

                // A white header gets the dark icon set and the divider line; any other colour
                // keeps the light icons and hides the line.
                if ((Color.parseColor("#ffffff") == this.headColor)) {
                    pkDetailTopBack.setBackgroundResource(R.mipmap.general_back2);
                    pkDetailTopShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
                    detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan2);
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    pkDetailTopBack.setBackgroundResource(R.mipmap.general_back);
                    pkDetailTopShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
                    detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan1);
                    lineView.setVisibility(View.GONE);
                }
                setGradualColor(255, start, end);
            }
        }
    }


    /**
     * Returns only red, green and blue as a three-element array; the alpha of the input is
     * dropped. setGradualColor supplies the alpha.
     */
    private int[] colorToArgb(int color) {
        int r, g, b;
        r = Color.red(color);
        g = Color.green(color);
        b = Color.blue(color);
        return new int[]{
                r, g, b
        };
    }

    /**
     * The header background fades from the start colour and the line bar from the end colour, both
     * using the same alpha.
     */
    private void setGradualColor(int alpha, int[] start, int[] end) {
        realHeader.setBackgroundColor(Color.argb(alpha, start[0], start[1], start[2]));
        pkDetailLineBar.setBackgroundColor(Color.argb(alpha, end[0], end[1], end[2]));
    }


    /**
     * The menu button opens the NavigaView dialog with the NobackDialog style.
     */
    @OnClick(R.id.detail_nagiva)
    public void onNagiva() {
        NavigaView.getInstance(this, R.style.NobackDialog).showDialog();
    }
}
