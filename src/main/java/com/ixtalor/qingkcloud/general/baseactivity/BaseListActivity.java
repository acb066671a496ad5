/*
 * Drives a generic list screen whose rows come from a cached, paged DataSource, with an optional
 * horizontal channel strip, a "more" channel grid and an optional ad header. The usual order is
 * initView, then setPageList, then addAdLayout, then loadListDatas, then setListData. initView
 * reads componentId, ad_style and adView from the launching intent. setPageList inflates one pager
 * page per type and binds gridView and xRefreshView from the first page. setListData picks an
 * adapter, builds a per-user cache key, and then either shows cached rows or starts a load through
 * callBackListener. Channel data follows a parallel path: setChannelList installs the channel
 * adapters and requests component detail, and requestChannelData fills those adapters and rewrites
 * paramsBean's request map. Most state is shared through package-private fields that the listener
 * and callback classes receive via the activity reference.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.baseadpater.ChannelGridAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.ChannelRecylerAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.NewsIntegratAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.PureTextAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.SinglePicAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.ThirdPicAdapter;
import com.ixtalor.qingkcloud.general.baseadpater.TwoPicAdapter;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.HeaderGridView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.ConfirmListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.paike.adapter.SnapAdapter;
import com.ixtalor.qingkcloud.mvc.website.adapter.WebsiteAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取列表数据。
 * 1、首先看本地是否有数据
 * * 2、再请求服务器获取新的数据
 * * 3、读取缓存。
 */
public abstract class BaseListActivity<T> extends BaseActivity {
    private static final String TAG = "BaseListActivity";
    /**
     * Set from the "adView" intent extra. Only the value "1" lets addAdLayout consider requesting
     * the ad header.
     */
    public String adView;
    @Bind(R.id.baseListLayout)
    public RelativeLayout baseListLayout;
    public String shareTitle;
    CompenInfo compenInfo;
    @Bind(R.id.program_gridView)
    public GridView programGridView;
    @Bind(R.id.channel_listView)
    public RecyclerView channleView;
    @Bind(R.id.baseList_viewPager)
    public ViewPager viewPager;
    @Bind(R.id.channel_gridviewPart)
    public LinearLayout channelGridviewPart;
    @Bind(R.id.channelMore)
    public ImageView channelMore;
    @Bind(R.id.channelGridView)
    GridView channelGridView;
    @Bind(R.id.channelPart)
    RelativeLayout channelPart;
    @Bind(R.id.fengexian)
    View lineView;
    @Bind(R.id.channelGridView_listBg)
    View channelGridViewListBg;
    @Bind(R.id.program_xRefreshView)
    public XRefreshView programXRefreshView;
    @Bind(R.id.program_zanWuLayout)
    public LinearLayout programZanWuLayout;
    /**
     * Null until setPageList takes it from the first pager page, so setListData, showNoContent and
     * refreshListData all require setPageList to have run first.
     */
    public HeaderGridView gridView;
    Type type;
    ChannelGridAdapter channelGridAdapter;
    ChannelRecylerAdapter channelAdapter;
    IndexAdsBar indexAdsBar;
    /**
     * Stored by setChannelList and read again by requestChannelData, both as request parameters
     * and as part of the channel cache key.
     */
    Map<String, String> request_params;
    IPullToRefreshListAdapter<T> adapter;
    String pageType;
    /**
     * Like gridView, this comes from page 0 of the pager. setXrefreshView and setListData
     * configure its load-more state.
     */
    public XRefreshView xRefreshView;
    /**
     * Boxed Booleans. isHaveCache is false before an initial server load and is reset to false
     * once cached rows have been shown. isChannelCache records whether the channel list came from
     * cache.
     */
    Boolean isHaveCache = true, isChannelCache = true;
    public String channel_TypeId;
    /**
     * Replaced on every setListData call with a new DataSource keyed by the cache key, so an
     * instance passed to setDataSource only lasts until the next setListData.
     */
    DataSource<T> dataSource;
    //无网络，解析失败,状态
    int errorType;
    /**
     * When true, setListData ignores any cache and posts ListDataRefreshTask after 200 ms.
     */
    public boolean isNeedRefresh = false;
    boolean allowLoad = true;
    private ViewPagerAdapter viewPageAdapter;
    /**
     * Index into viewList that chooses which page's RelativeLayout gets the loading view. It
     * defaults to 0.
     */
    int viewPagerPosition;
    /**
     * 广告的类型： ad_style : 1
     */
    private String ad_style = "1";
    private NetErrorLayout netErrorLayout;
    /**
     * Read from the intent in initView. It is added to list and channel request maps when
     * non-empty, and it is concatenated into both cache keys. A null value becomes the text "null"
     * in those keys.
     */
    private String componentId;
    String platformUrl;
    public T pojo;

    public BaseListActivity() {
        // Reference to the Nuwa hotfix hack class.
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_baselayout;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "";
    }

    @Override
    public void initView() {
        // Shows the loading view over the whole layout before any request starts. Intent extras
        // are read here, so this must precede setListData, which uses componentId in the request
        // map and the cache key.
        showLoadingView(true, baseListLayout);
        AutoUtils.autoSize(baseListLayout);
        PrintLog.printError(TAG, "实例化控件, 设置组件的基本属性 ");
        String targetNamae = getIntent().getStringExtra("targetName");
        componentId = getIntent().getStringExtra("componentId");
        if (mCenterTitleView != null && targetNamae != null) {
            mCenterTitleView.setText(targetNamae);
        }

        // No null check here: a missing extra leaves ad_style null, and getAdsList handles that
        // case.
        ad_style = getIntent().getStringExtra("ad_style");
        PrintLog.printDebug(TAG, "=======ad_style=======" + ad_style);

        adView = getIntent().getStringExtra("adView");
        PrintLog.printDebug(TAG, "是否显示广告位：--adView :==" + adView);

        serachButton.setVisibility(View.VISIBLE);

        userInfoButton.setVisibility(View.GONE);
        shareButton.setOnClickListener(new ListShareClickListener(this));
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        //默认是有分割线的，如果有焦点图则隐藏发哈线
        lineView.setVisibility(View.GONE);
        // Horizontal layout so the channel RecyclerView scrolls sideways as a tab strip.
        LinearLayoutManager myLinearLayoutMangaer = new LinearLayoutManager(this);
        myLinearLayoutMangaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        channleView.setLayoutManager(myLinearLayoutMangaer);

        AutoUtils.autoSize(viewPager);
        viewPager.addOnPageChangeListener(new ChannelPageChangeListener(this));
        //取消点击项的背景
        channelGridView.setSelector(new ColorDrawable(0));
        // Raises the channel strip above its siblings so the pager does not cover it.
        channelPart.bringToFront();
        // Touching the dimmed background behind the expanded channel grid collapses it through
        // ChannelGridHideListener.
        channelGridViewListBg.setOnTouchListener(new ChannelGridHideListener(this));
    }

    private boolean isShowAd = false;
    boolean loadAdData = true;

    /**
     * 获取图片轮博数据
     */
    public void getAdsList() {
        // Describes the ad bar for this component: multi-ad, with the style from ad_style or "1",
        // and the size string "2.13". IndexAdsBar receives loadAdData and ListAdsHeaderCallback,
        // and builds the header with this activity as context.
        ADBar adBarS = new ADBar();
        adBarS.setPosition(componentId);
        adBarS.setSingleAd(false);
        if (CommonUtils.isEmpty(ad_style)) {
            adBarS.setStyle("1");
        } else {
            adBarS.setStyle(ad_style);
        }
        adBarS.setWidthheight("2.13");
        indexAdsBar = new IndexAdsBar(this, adBarS, null, loadAdData, new ListAdsHeaderCallback(this));
    }

    /**
     * Mirrors the column count last given to gridView by setListData. showNoContent sets the grid
     * to one column without changing this field.
     */
    int columnCount = 1;

    /**
     * Chooses the adapter first by modeType and then lets pageType override it. For example,
     * modeType "Double" with pageType "webSite" first creates a two-column TwoPicAdapter, then
     * replaces it with a three-column WebsiteAdapter. Any unknown modeType falls into the
     * single-picture default.
     */
    public void setListData(String modeType, String pageType, List<String> keyList, Map<String, String> dataMap, Class clazz, Type type, String channelId) {
        //如果有通过消息传过来的idshi
        if (!CommonUtils.isEmpty(componentId)) {
            dataMap.put("componentId", componentId);
        }
        gridView.setSelector(new ColorDrawable(0));
        //headerViewCount 广告的数量，如果鑫安应该就是1.
        if (gridView.getHeaderViewCount() > 0) {
            isShowAd = true;
            lineView.setVisibility(View.GONE);
        } else {
            isShowAd = false;
            lineView.setVisibility(View.VISIBLE);
        }
        PrintLog.printError(TAG, "modeType:" + modeType);
        if ("Default".equals(modeType)) {
            //设置列数
            columnCount = 1;
            gridView.setNumColumns(columnCount);
            adapter = new SinglePicAdapter<T>(this, pageType);
            adapter.setListPage(true);
        } else if ("Double".equals(modeType)) {
            //设置列数
            columnCount = 2;
            gridView.setNumColumns(2);
            gridView.setHorizontalSpacing(CommonUtils.dip2px(this, 7));
            adapter = new TwoPicAdapter<T>(this, pageType, gridView);
            adapter.setListPage(true);
        } else if ("Three".equals(modeType)) {
            //设置列数
            columnCount = 3;
            gridView.setNumColumns(3);
            gridView.setHorizontalSpacing(CommonUtils.dip2px(this, 7));
            adapter = new ThirdPicAdapter<T>(this, pageType, gridView, isShowAd);
            adapter.setListPage(true);
        } else if ("PureText".equals(modeType)) {
            //设置列数
            columnCount = 1;
            gridView.setNumColumns(1);
            adapter = new PureTextAdapter<T>(this, pageType);
            adapter.setListPage(true);
        } else if ("ImageText".equals(modeType)) {// 图文混排
            columnCount = 1;
            gridView.setNumColumns(1);
            adapter = new NewsIntegratAdapter(this);
            adapter.setListPage(true);
        } else {//默认是单排
            columnCount = 1;
            gridView.setNumColumns(columnCount);
            adapter = new SinglePicAdapter<T>(this, pageType);
            adapter.setListPage(true);
        }
        //判断 设置adapter
        if (pageType.equals("webSite") || pageType.equals("convergeGroup")) {
            if (pageType.equals("webSite")) {//如果是在线订购
                xRefreshView.setBackgroundColor(getResources().getColor(R.color.order_page_bg));
            }

            // Both page types use a three-column grid with 7 dp spacing and matching side padding,
            // and they discard the adapter chosen by modeType. Only "webSite" also changes the
            // background color.
            columnCount = 3;
            gridView.setNumColumns(3);
            int dP14 = CommonUtils.dip2px(this, 7);
            gridView.setHorizontalSpacing(dP14);
            gridView.setPadding(dP14, 0, dP14, 0);
            adapter = new WebsiteAdapter<T>(this, pageType);
        } else if ("snapListPage".equals(pageType)) {
            gridView.setNumColumns(1);
            setMargins();
            adapter = new SnapAdapter(this);
        }
        // The key list goes to whichever adapter won the two selection steps.
        adapter.setKeyList(keyList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ListItemJumpListener(this, pageType));
        // Long-click is installed only for these three pages, matching the three messages in
        // showDeleteDialog.
        if ("myCampaignListPage".equals(pageType) || "myGiftPage".equals(pageType) || "myCollectPage".equals(pageType)) {
            gridView.setOnItemLongClickListener(new ListItemLongClickListener(this, pageType));
        }
        // The key joins model, method, pageType, channelId, componentId and the stored customer
        // id, so caches are per user and per channel. For example,
        // "news"+"list"+"newsList"+"3"+null+"42" gives "newslistnewsList3null42".
        final String cacheKey = dataMap.get("model") + dataMap.get("method") + pageType + channelId + componentId + SharedPreUtils.getPreStringInfo(this, "user_customerId");
        // The two true flags differ from requestChannelData, which passes true, false for its
        // channel source.
        dataSource = new DataSource<T>(cacheKey, true, true, dataMap, BaseListActivity.this, clazz, type);

        xRefreshView.setXRefreshViewListener(new ListRefreshLoadMoreListener(this));

        // There are three paths. A forced refresh runs after 200 ms. An empty cache triggers a
        // first-page load with refreshOrMore set to 1. Otherwise cached rows are shown immediately
        // and refreshed only if they have expired.
        if (isNeedRefresh) {
            new Handler().postDelayed(new ListDataRefreshTask(this), 200L);
        } else if (dataSource.getCachedList().size() == 0) {
            refreshOrMore = 1;
            isHaveCache = false;
            if (CommonUtils.isNetOk(BaseListActivity.this)) {
                // The loading view goes on the current pager page only when the network is
                // reachable. The page root is cast to RelativeLayout, as setPageList also assumes.
                showLoadingView(true, ((RelativeLayout) viewList.get(viewPagerPosition)));
            }
            dataSource.loadMore(callBackListener);
        } else {
            isHaveCache = true;
            showLoadingView(false);
            PrintLog.printError("BaselIstActivity", "当前长度 ：" + dataSource.getCachedList().size() + "\n 总长度：" + dataSource.getTotalCount());
            // Compares cached rows with the server total. With 20 cached and a total of 20,
            // load-more is turned off and marked complete. With 20 cached and a total of 45, pull
            // and automatic load-more are enabled.
            if (dataSource.getCachedList().size() >= dataSource.getTotalCount()) {
                adapter.setIsHaveMore(false);
                xRefreshView.setPullLoadEnable(false);
                xRefreshView.setPullLoadEnable(false);
                xRefreshView.setAutoLoadMore(false);
                xRefreshView.setLoadComplete(true);
            } else {
                adapter.setIsHaveMore(true);
                xRefreshView.setLoadComplete(false);
                xRefreshView.setPullLoadEnable(true);
                xRefreshView.setAutoLoadMore(true);
            }

            adapter.setResultList(dataSource.getCachedList());
            adapter.notifyDataSetChanged();
            // After cached rows are shown, refreshOrMore is 0 and isHaveCache is false. The
            // initial-load path instead sets them to 1 and false.
            refreshOrMore = 0;
            isHaveCache = false;
            // Expired cache stays on screen. A refresh is posted after 200 ms if online. When
            // offline, only the refresh indicator is stopped.
            if (dataSource.isExpired()) {
                PrintLog.printDebug(TAG, "--数据已过去。。");
                if (CommonUtils.isNetOk(BaseListActivity.this)) {
                    new Handler().postDelayed(new ExpiredListRefreshTask(this), 200L);
                } else {
                    xRefreshView.netErrorStopRefresh();
                }
            }
        }
    }

    int refreshOrMore;

    /**
     * The loading dialog appears only when the network is reachable. A null paramsBean keeps the
     * previously stored one.
     */
    public void setChannelList(Map<String, String> request_params, Type type, String pageType, ListParamsBean paramsBean) {
        if (CommonUtils.isNetOk(this)) {
            showLoadingDialog(true);
        }
        if (paramsBean != null) {
            this.paramsBean = paramsBean;
        }
        setChannelList(request_params, type, pageType);
    }

    public void setChannelList(Map<String, String> request_params, Type type, String pageType) {
        PrintLog.printDebug(TAG, "获取分类列表数据。。。");
        //是否是使用组件的模式， 如果是的化。 返回的参数带上组件的componentId
        if (!CommonUtils.isEmpty(componentId)) {
            request_params.put("componentId", componentId);
        }
        this.request_params = request_params;
        this.type = type;
        this.pageType = pageType;
        PrintLog.printError(TAG, "map:" + request_params.size());
        // Creates new strip and grid adapters on each call, both focused on index 0. The previous
        // adapters and their data are dropped.
        channelAdapter = new ChannelRecylerAdapter(BaseListActivity.this);
        channleView.setAdapter(channelAdapter);
        channelAdapter.setForcused(0);
        channelAdapter.setMyItemClickListener(new ChannelTabClickListener(this));
        // The "more" arrow is routed to this activity's onClick.
        channelMore.setOnClickListener(this);

        //默认焦点跑到第一个子
        channelGridAdapter = new ChannelGridAdapter(this);
        channelGridView.setAdapter(channelGridAdapter);
        channelGridAdapter.setCurForcused(0);
        channelGridView.setOnItemClickListener(new ChannelGridItemClickListener(this));
        // Ends by requesting the component detail, which ListCompenInfoCallback receives.
        getCompenInfo();
    }

    List<View> viewList = new ArrayList<>();

    /**
     * Builds one page per type, with a minimum of one. An empty typeList still yields one page, so
     * viewList.get(0) below is valid. Only page 0 is wired to gridView and xRefreshView.
     */
    public void setPageList(List<ProgramTypeBean> typeList) {
        //形成初始化viewPager 时所需要的List<View>
        viewList = new ArrayList<>();
        int typeLength = typeList.size();
        PrintLog.printDebug(TAG, "长度   size  :" + typeLength);
        if (typeLength == 0) {
            typeLength = 1;
        }
        for (int i = 0; i < typeLength; i++) {
            View view = (LayoutInflater.from(this)).inflate(R.layout.list_ad_layout, null);
            viewList.add(view);
        }

        // A new adapter is created for the new list each call, replacing any earlier pages.
        viewPageAdapter = new ViewPagerAdapter(viewList);
        viewPager.setAdapter(viewPageAdapter);

        RelativeLayout layout = (RelativeLayout) viewList.get(0);
        gridView = (HeaderGridView) layout.findViewById(R.id.baseListView);
        xRefreshView = (XRefreshView) layout.findViewById(R.id.basepullLayout);
        // Refresh settings are applied before addAdLayout, because setListData may then change the
        // load-more flags according to the cache.
        setXrefreshView();
        addAdLayout();
    }

    ListParamsBean paramsBean;

    /**
     * Requires paramsBean to be set, either by setPageList(typeList, bean) or by setChannelList
     * with a non-null bean. Every argument is read from it.
     */
    final void loadListDatas() {
        setListData(paramsBean.getModeType(), paramsBean.getPageType(), paramsBean.getKeyList(), paramsBean.getDataMap(), paramsBean.getClazz(), paramsBean.getmType(), paramsBean.getChannelId());
    }

    /**
     * pageType is taken from the bean before setPageList runs, because addAdLayout checks it.
     */
    public void setPageList(List<ProgramTypeBean> typeList, ListParamsBean bean) {
        if (CommonUtils.isNetOk(this)) {
            showLoadingDialog(true);
        }
        paramsBean = bean;
        this.pageType = bean.getPageType();
        setPageList(typeList);
    }

    /**
     * If adView is "1" and pageType is one of the five listed types, this only requests ads, and
     * does so only when no header exists yet. In that branch loadListDatas is not called here. In
     * every other case the list loads directly.
     */
    final void addAdLayout() {
        PrintLog.printDebug(TAG, "====加载数据开始===");
        if ("1".equals(adView)) {

            if ("liveList".equals(pageType) || "videoColumnList".equals(pageType) || "audioColumnList".equals(pageType) || "categoryVideo".equals(pageType) || "newsList".equals(pageType)) {
                if (gridView.getHeaderViewCount() <= 0) {
                    getAdsList();
                }
            } else
                loadListDatas();
        } else {
            loadListDatas();
        }
    }

    /**
     * Starts with both pull-refresh and pull-load enabled but automatic loading off. Headers stay
     * pinned for 500 ms after a refresh, and horizontal drags are not taken over.
     */
    final void setXrefreshView() {
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);

        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(false);

    }

    /**
     * Callback that receives the component detail. It is installed through setProgramInteface.
     */
    public interface ProgramInteface {
        void setProgramData(CompenInfo compenInfo);
    }

    /**
     * 获取频道列表
     */
    final void requestChannelData() {
        try {
            // This key adds itemsType, but unlike the list key it has no channel or customer id.
            DataSource<ProgramTypeBean> channelDataSource = new DataSource<ProgramTypeBean>((String) request_params.get("model") + request_params.get("method") + pageType + request_params.get("itemsType") + componentId, true, false, request_params, BaseListActivity.this, ProgramTypeBean.class, type);
            if (channelDataSource.getCachedList() == null || channelDataSource.getCachedList().size() == 0) {
                isChannelCache = false;
                channelDataSource.loadMore(channelCallBack);
            } else {
                isChannelCache = true;
                if (channelDataSource.getCachedList().size() <= 1) {//菜单分类 ，小于一个大类
                    channelPart.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    if (channelDataSource.getCachedList().size() > 0) {
                        String programTypeId = channelDataSource.getCachedList().get(0).getProgramTypeId();
                        paramsBean.setChannelId(programTypeId);
                        paramsBean.getDataMap().put("programTypeId", programTypeId);
                        paramsBean.getDataMap().put("channelId", programTypeId);
                        paramsBean.getDataMap().put("programType", programTypeId);
                    } else {//如果没有 频道编码。
                        paramsBean.getDataMap().remove("channelId");
                        paramsBean.getDataMap().remove("programType");
                        paramsBean.getDataMap().remove("programTypeId");
                    }
                } else {
                    if ("convergeGroup".equals(pageType)) {
                        String programTypeId = channelDataSource.getCachedList().get(0).getProgramTypeId();
                        if (!"-1".equals(programTypeId)) {
                            paramsBean.getDataMap().put("channelId", programTypeId);
                            paramsBean.getDataMap().put("programType", programTypeId);
                            paramsBean.getDataMap().put("programTypeId", programTypeId);
                        } else {//如果没有 频道编码。
                            paramsBean.getDataMap().remove("channelId");
                            paramsBean.getDataMap().remove("programType");
                            paramsBean.getDataMap().remove("programTypeId");
                        }
                    }
                    channelAdapter.setDataList(channelDataSource.getCachedList());
                    channelAdapter.notifyDataSetChanged();

                    //显示更多页面
                    channelGridAdapter.setResultList(channelDataSource.getCachedList());
                    channelGridAdapter.notifyDataSetChanged();
                    channelPart.setVisibility(View.VISIBLE);
                    if (!isShowAd) {
                        lineView.setVisibility(View.VISIBLE);
                    }
                    PrintLog.printDebug(TAG, "PINDAO 频道分类的长度  缓存数据 " + channelDataSource.getCachedList().size());
                }
                // The "more" arrow appears only for more than three channels. For example, four
                // channels show it and three hide it.
                if (channelDataSource.getCachedList().size() > 3) {
                    channelMore.setVisibility(View.VISIBLE);
                } else {
                    channelMore.setVisibility(View.GONE);
                }
                // Even when cached channels are shown, a refresh is requested with the same
                // callback.
                channelDataSource.refresh(channelCallBack);
            }
        } catch (Exception e) {
            PrintLog.printDebug(TAG, "error" + e);
        }
    }

    /**
     * 实现类，响应按钮点击事件
     */
    @Override
    public void onClick(View v) {
        // Toggles the channel grid. If it is visible it collapses; otherwise it slides in with the
        // dim background, and the arrow image changes.
        switch (v.getId()) {
            case R.id.channelMore:
                PrintLog.printDebug(TAG, "显示频道的分类");
                if (channelGridviewPart.getVisibility() == View.VISIBLE) {
                    hideChannelGridView();
                } else {
                    channelGridviewPart.startAnimation(AnimationUtils.loadAnimation(this, R.anim.regist_tips_enter));
                    channelGridviewPart.setVisibility(View.VISIBLE);
                    channelGridViewListBg.setVisibility(View.VISIBLE);
                    channelMore.setImageResource(R.mipmap.bg_fldh_xia);
                }
                break;
        }
    }

    boolean isNoContent = false;

    /**
     * 本地无数据，服务器未获取数据时，显示的提示信息。
     */
    final void showNoContent() {
        // Replaces the rows with a single placeholder element and switches the adapter into
        // no-content mode. Forcing one column lets that row span the full width.
        List<T> list = new ArrayList<T>();
        list.add((T) new Object());
        adapter.setResultList(list);
        adapter.setShowNoContent(true);

        adapter.setNoContentViewHeight(getNoContentViewHeight());
        adapter.notifyDataSetChanged();
        //设置列表显示的列数。
        gridView.setNumColumns(1);
        isNoContent = true;

    }

    /**
     * Subtracts fixed offsets from the app height. For example, 1920 app height minus a 60 status
     * bar minus 100 gives 1760. A visible channel strip leaves 1660. With an ad header on a
     * 1080-wide screen, 1080 / 2.16 = 500 more is removed, leaving 1160.
     */
    private int getNoContentViewHeight() {
        isNoContent = true;
        int resultHeight = CommonUtils.getAppHeight(this) - CommonUtils.getStatusBarHeight(this) - 100;
        //如果频道列表是显示的
        if (channelPart.getVisibility() == View.VISIBLE) {
            resultHeight -= 100;
        }
        if (gridView.getHeaderViewCount() > 0) {
            resultHeight -= (int) (CommonUtils.getScreenWidth(this) / 2.16);
        }
        return resultHeight;
    }

    /**
     * 设置本地区加载列表时的展示信息
     * 裸视图。
     */
    final void showListContent() {
        // Leaves the adapter's rows unchanged and only turns off no-content mode. The null check
        // allows calls before setListData has created an adapter.
        isNoContent = false;
        if (adapter != null) {
            adapter.setShowNoContent(false);
            adapter.notifyDataSetChanged();
        }
    }

    public void setnNoContentText(String text) {
        if ("liveList".equals(pageType) || "videoColumnList".equals(pageType) || "liveAudio".equals(pageType) || "audioColumnList".equals(pageType) || "newsList".equals(pageType) || "announceAreaList".equals(pageType) || "newsPicList".equals(pageType)) {
        } else if ("lotteryList".equals(pageType)) {
        }
    }

    public void setDataSource(DataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    ConfirmListener longClickListener;

    public void setLongClickListener(ConfirmListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Picks the message by pageType. Any other pageType leaves an empty message. The confirm and
     * cancel actions are handled by listeners that receive this activity.
     */
    final void showDeleteDialog(final String pageType, final int position) {
        String message = "";
        switch (pageType) {
            case "myCampaignListPage":
                PrintLog.printError(TAG, "删除我的活动");
                message = "是否要删除该活动么？";
                break;
            case "myGiftPage":
                PrintLog.printError(TAG, "删除我的奖品");
                message = "是否要删除该奖品";
                break;
            case "myCollectPage":
                PrintLog.printError(TAG, "删除我的收藏");
                message = "是否要删除该收藏";
                break;
        }

        new AlertDialog.Builder(this)
                .setTitle("提示：").setMessage(message)
                .setPositiveButton("狠心删除", new ListDeleteConfirmListener(this))
                .setNegativeButton("我再想想", new ListDeleteCancelListener(this)).show();
    }


    //重新走加载数据流程
    public void refreshListData() {
        // Scrolls to the top, then posts ListWithAdsRefreshTask after one second.
        gridView.setSelection(0);

        new Handler().postDelayed(new ListWithAdsRefreshTask(this), 1000L);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @Bind stay null until this call, so anything touching them must run after
        // super.onCreate returns here.
        ButterKnife.bind(this);
    }

    /**
     * Field initializer that holds this activity. Every list load and more-load in setListData
     * goes through this instance.
     */
    ListLoadCallback<T> callBackListener = new ListDataLoadCallback(this);

    /**
     * Replaces the refresh view's layout params with wrap-content width and match-parent height
     * below the divider, with zero margins. Any earlier params are discarded.
     */
    private void setMargins() {

        // 实现布局改变的代码
        RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        newParams.addRule(RelativeLayout.BELOW, lineView.getId());
        newParams.setMargins(0, 0, 0, 0);
        xRefreshView.setLayoutParams(newParams);
    }

    ProgramInteface programInteface;

    public void setProgramInteface(ProgramInteface programInteface) {
        this.programInteface = programInteface;

    }

    /**
     * Requests the component detail with model appComponent and method detail. The raw result
     * string is delivered to ListCompenInfoCallback.
     */
    public void getCompenInfo() {
        Map map = new HashMap<String, String>();
        map.put("model", "appComponent");
        map.put("method", "detail");
        map.put("componentId", componentId);
        DataSource<CompenInfo> resultDataSource = new DataSource<>(map, this);
        resultDataSource.requestString(new ListCompenInfoCallback(this));

    }

    /**
     * Serves the prebuilt page views. Pages are added and removed by position, and a page matches
     * its key by identity, because instantiateItem returns the view itself as the key.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        private View mCurrentView;
        private List<View> viewList = new ArrayList<View>();


        public ViewPagerAdapter(List<View> mViewList) {
            // Keeps the same list object the activity passed in, not a copy.
            this.viewList = mViewList;
            // Reference to the Nuwa hotfix hack class.
            Class<Hack> hackClass = Hack.class;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Tracks the page the pager reports as primary.
            mCurrentView = (View) object;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Fast repeated presses are swallowed before any other handling, including back. Back with
        // the channel grid open closes the grid instead of passing the key on.
        if (CommonUtils.isFastClick()) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && channelGridviewPart.getVisibility() == View.VISIBLE) {
            hideChannelGridView();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Besides collapsing the grid, this resets shareTitle from the component name once compenInfo
     * has arrived.
     */
    public void hideChannelGridView() {
        channelGridviewPart.startAnimation(AnimationUtils.loadAnimation(this, R.anim.regist_tips_exit));
        channelGridviewPart.setVisibility(View.GONE);
        channelMore.setImageResource(R.mipmap.bg_fldh_zhezhao);
        channelGridViewListBg.setVisibility(View.GONE);
        if (compenInfo != null) {
            shareTitle = compenInfo.getComponentName() + "_示例电视";
        }
    }

    /**
     * Receives both the initial channel load and the refresh issued after cached channels are
     * shown.
     */
    private ListLoadCallback<ProgramTypeBean> channelCallBack = new ChannelListLoadCallback(this);

    /**
     * Creates the error layout once and attaches it only if baseListLayout exists. Later calls
     * just make it visible again. The loading view is hidden either way.
     */
    final void showErrorView() {
        PrintLog.printDebug(TAG, "==加载失败的类型=style=" + errorType + "====pageType====" + pageType);
        if (netErrorLayout == null) {
            netErrorLayout = new NetErrorLayout(this, new ListErrorRetryListener(this));
            if (baseListLayout != null) {
                baseListLayout.addView(netErrorLayout);
            }
        } else {
            netErrorLayout.setVisibility(View.VISIBLE);
            netErrorLayout.setShowErrorView(true);
        }
        showLoadingView(false);
    }


}
