/*
 * Runs a paged, channel-filtered list screen inside HomePageActivity. A horizontal channel strip
 * and an expandable channel grid sit above a ViewPager, and each page holds a pull-to-refresh
 * header grid. setChannelList stores the request map, builds both channel adapters and asks for
 * component info. setPageList builds one page per channel and binds gridView and xRefreshView to
 * the first page; addAdLayout then either loads ads or calls loadListDatas, which passes
 * paramsBean into setListData. setListData chooses the adapter and column count, builds a
 * cache-backed DataSource, and either shows cached rows or starts a load. Each helper callback is
 * built with this fragment, so they all share fields such as adapter, dataSource, refreshOrMore
 * and isHaveCache.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseViewInterface;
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
import com.ixtalor.qingkcloud.general.listener.ChangeChannelListener;
import com.ixtalor.qingkcloud.general.listener.ConfirmListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.paike.adapter.SnapAdapter;
import com.ixtalor.qingkcloud.mvc.website.adapter.WebsiteAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * T is the row type shared by the list adapter, the DataSource and the load callback.
 */
public abstract class BaseListFragement<T> extends BaseFragment implements View.OnClickListener,BaseViewInterface{

    public RelativeLayout baseListLayout;
    public ViewPager viewPager;
    /**
     * Set in onAttach by a cast, so attaching this fragment to any activity other than
     * HomePageActivity throws ClassCastException.
     */
    public HomePageActivity mActivity;
    private Context myContext;
    /**
     * Kept across onCreateView calls so the layout is inflated and initialised only once per
     * fragment instance.
     */
    private ViewGroup root;
    public LinearLayout programZanWuLayout;
    public GridView programGridView;
    public XRefreshView programXRefreshView;

    public ImageView channelMore;
    RelativeLayout channelPart;
    public LinearLayout channelGridviewPart;
    View channelGridViewListBg;
    GridView channelGridView;
    public RecyclerView channleView;
    View lineView;
    public String channel_TypeId;
    public String componentId;
    TextView titleView;
    public HeaderGridView gridView;
    public XRefreshView xRefreshView;
    private PagerViewAdapter viewPageAdapter;
    ChannelRecylerAdapter channelAdapter;
    ChannelGridAdapter channelGridAdapter;
    IPullToRefreshListAdapter<T> adapter;
    DataSource<T> dataSource;
    IndexAdsBar indexAdsBar;
    Type type;
    ListParamsBean paramsBean;
    public String shareTitle;
    /**是否有缓存*/
    Boolean isHaveCache = true;
    Boolean isChannelCache = true;
    public boolean isNeedRefresh = false;
    public String adView;
    boolean allowLoad = true;
    /** 广告的布局样式*/
    private String ad_style = "1";
    private boolean isShowAd = false;
    boolean loadAdData = true;
    /**列数*/
    int columnCount = 1;
    Map<String,String> request_params;
    /**
     * Holds one inflated list_ad_layout page per channel; setListData indexes it with
     * viewPagerPosition to place the loading view on the current page.
     */
    List<View> viewList = new ArrayList<>();
    ListLoadCallback<T> callBackListener = new LoadCallback<>(this);
    private ListLoadCallback<ProgramTypeBean> channelCallBack =
            new ChannelLoadCallback(this);
    ProgramDataListener programInteface;
    private NetErrorLayout netErrorLayout;
    /**
     * 刷新或加载更多的标记
     */
    int refreshOrMore;
    String pageType;
    String platformUrl;
    public T pojo;
    ConfirmListener longClickListener;
    private ChangeChannelListener changeChannelListener;
    int errorType;
    /**
     * Index into viewList; it must stay below viewList.size() when setListData shows the loading
     * view.
     */
    int viewPagerPosition;

    public void setChangeChannelListener(ChangeChannelListener changeChannelListener) {
        this.changeChannelListener = changeChannelListener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.myContext = activity;
        mActivity = (HomePageActivity) myContext;
    }

    /**
     * componentId is sent as a request parameter and is part of both cache keys, so two fragments
     * with different ids keep separate caches.
     */
    public BaseListFragement(String componentId, TextView tv) {
        this.componentId = componentId;
        titleView = tv;
    }

    /**
     * Leaves componentId and titleView null.
     */
    public BaseListFragement(){}

    public String getComponentId(){
        return componentId;
    }
    /**
     * Listener type for handing a CompenInfo to outside code; it is registered through
     * setProgramInteface.
     */
    public interface ProgramDataListener{
        void setProgramData(CompenInfo compenInfo);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates, binds, auto-sizes and runs initView and initData; later calls
        // reuse the cached root.
        if(root==null){
            root = (ViewGroup) inflater.inflate(R.layout.list_baselayout,container,false);
            ButterKnife.bind(this,root);
            AutoUtils.autoSize(root);
            initView();
            initData();
        }else {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除
            if(root.getParent() != null){
                ((ViewGroup)root.getParent()).removeAllViews();
            }
        }
        // Binding again on every call keeps the ButterKnife fields pointed at the reused root.
        ButterKnife.bind(this,root);
        return root;
    }
    @Override
    public void initView() {
        mActivity.showLoadingView(true,baseListLayout);
        baseListLayout = (RelativeLayout)root.findViewById(R.id.baseListLayout);
        lineView = root.findViewById(R.id.fengexian);
        viewPager = (ViewPager)root.findViewById(R.id.baseList_viewPager);
        programGridView = (GridView)root.findViewById(R.id.program_gridView);
        channelMore = (ImageView)root.findViewById(R.id.channelMore);//下拉的图标
        channelPart = (RelativeLayout)root.findViewById(R.id.channelPart);
        channelGridView = (GridView)root.findViewById(R.id.channelGridView);
        channelGridviewPart = (LinearLayout)root.findViewById(R.id.channel_gridviewPart);
        channelGridViewListBg = root.findViewById(R.id.channelGridView_listBg);
        channleView = (RecyclerView)root.findViewById(R.id.channel_listView);
        programXRefreshView = (XRefreshView)root.findViewById(R.id.program_xRefreshView);
        programZanWuLayout = (LinearLayout)root.findViewById(R.id.program_zanWuLayout);
        PrintLog.printError("BaseListFragement","componentId: "+componentId);

        // The ad style comes from the launching intent first and from the "list_ad_style"
        // preference only when the extra is empty.
        ad_style = mActivity.getIntent().getStringExtra("ad_style");
        if(CommonUtils.isEmpty(ad_style)){
            ad_style = SharedPreUtils.getPreStringInfo(mActivity,"list_ad_style");
        }
        adView = mActivity.getIntent().getStringExtra("adView");
        lineView.setVisibility(View.GONE);
        // A horizontal LinearLayoutManager makes the channel RecyclerView a single scrolling row.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        channleView.setLayoutManager(manager);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // A transparent selector removes the press highlight from channel grid cells.
        channelGridView.setSelector(new ColorDrawable(0));
        // Raising the channel part in its parent's drawing order keeps the dropdown grid above the
        // pager pages.
        channelPart.bringToFront();
        // Touches on the dimmed background behind the channel grid go to ChannelTouchListener.
        channelGridViewListBg.setOnTouchListener(new ChannelTouchListener(this));
        mActivity.getToolbarSearch().setVisibility(View.VISIBLE);
    }

    /**加载列表广告位*/
    public void getAdsList(){
        // Describes the ad slot: positioned by componentId, multi-ad, with a width-to-height ratio
        // of "2.13". IndexAdsBar reports back through AdsListCallBack.
        ADBar adBar = new ADBar();
        adBar.setPosition(componentId);
        adBar.setSingleAd(false);
        if(CommonUtils.isEmpty(ad_style)) {
            adBar.setStyle("1");
        }else {
            adBar.setStyle(ad_style);
        }
        adBar.setWidthheight("2.13");
        indexAdsBar = new IndexAdsBar(mActivity,adBar,null,loadAdData,
                new AdsListCallBack(BaseListFragement.this));
    }

    /**
     * 请求更新列表数据
      * @param modeType 模板类型
     * @param pageName 页面类型
     * @param keyList key列表
     * @param map 参数map
     * @param clazz 类型
     * @param type 数据类型
     * @param channelId 频道id
     */
    public void setListData(final String modeType,
                            final String pageName,
                            final List<String> keyList,
                            final Map<String,String> map,
                            final Class clazz, final Type type, String channelId) {
        if (!CommonUtils.isEmpty(componentId))
            map.put("componentId", componentId);
        gridView.setSelector(new ColorDrawable(0));
        // A header already on the grid means the ad bar is shown; in that case the divider is
        // hidden, and the flag is also passed to the three-column adapter.
        if (gridView.getHeaderViewCount() > 0) {
            isShowAd = true;
            lineView.setVisibility(View.GONE);
        } else {
            isShowAd = false;
            lineView.setVisibility(View.VISIBLE);
        }
        PrintLog.printError("BaseListFragement","modeType:"+modeType);
        //默认模板及未知模板，处理==单图文
        if ("Default".equals(modeType)) {
            // Column counts by template: Default, PureText, ImageText and unknown values use 1,
            // Double uses 2 and Three uses 3. The multi-column templates get 7dp horizontal
            // spacing.
            columnCount = 1;
            gridView.setNumColumns(columnCount);
            adapter = new SinglePicAdapter<>(mActivity, pageName);
            adapter.setListPage(true);
        } else if ("Double".equals(modeType)) {
            columnCount = 2;
            gridView.setNumColumns(2);
            gridView.setHorizontalSpacing(CommonUtils.dip2px(mActivity, 7f));
            adapter = new TwoPicAdapter<>(mActivity, pageName, gridView);
            adapter.setListPage(true);
        } else if ("Three".equals(modeType)) {
            columnCount = 3;
            gridView.setNumColumns(3);
            gridView.setHorizontalSpacing(CommonUtils.dip2px(mActivity, 7f));
            adapter = new ThirdPicAdapter<>(mActivity, pageName, gridView,isShowAd);
            adapter.setListPage(true);
        } else if ("PureText".equals(modeType)) {
            columnCount = 1;
            gridView.setNumColumns(1);
            adapter = new PureTextAdapter<>(mActivity, pageName);
            adapter.setListPage(true);
        } else if ("ImageText".equals(modeType)) {
            columnCount = 1;
            gridView.setNumColumns(columnCount);
            adapter = new NewsIntegratAdapter(mActivity);
            adapter.setListPage(true);
        } else {
            columnCount = 1;
            gridView.setNumColumns(columnCount);
            adapter = new SinglePicAdapter<>(mActivity, pageName);
            adapter.setListPage(true);
        }

        // pageName overrides the template. For example, "webSite" with modeType "Double" still
        // ends up with 3 columns, a WebsiteAdapter and 7dp side padding. Adapters chosen here do
        // not get setListPage(true).
        if (pageName.equals("webSite") || pageName.equals("convergeGroup")) {
            if (pageName.equals("webSite")) {
                xRefreshView.setBackgroundColor(getResources().getColor(R.color.order_page_bg));
            }
            columnCount = 3;
            gridView.setNumColumns(columnCount);
            int itemSpace = CommonUtils.dip2px(mActivity, 7f);
            gridView.setHorizontalSpacing(itemSpace);
            gridView.setPadding(itemSpace, 0, itemSpace, 0);
            adapter = new WebsiteAdapter<>(mActivity, pageName);
        } else if ("snapListPage".equals(pageName)) {//晒图
            gridView.setNumColumns(1);
            setMargins();
            adapter = new SnapAdapter(mActivity);
        }
        // The key list and click listener go to whichever adapter won the two selections above.
        adapter.setKeyList(keyList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ItemJumpClickListener(this,pageName));
        // Long-press is wired only for these three personal pages; the long-click listener leads
        // to showDeleteDialog.
        if ("myCampaignListPage".equals(pageName) ||
                "myGiftPage".equals(pageName) ||
                "myCollectPage".equals(pageName)) {//我的活动，我的奖品，我的收藏需要长按删除
            gridView.setOnItemLongClickListener(new ItemLongClickListener(this,pageName));
        }
        // Cache key = model + method + pageName + channelId + componentId + stored customer id.
        // For example "news"+"list"+"newsList"+"5"+"12"+"u1" gives "newslistnewsList512u1", so
        // each channel and user gets its own cache.
        dataSource = new DataSource<>(map.get("model") +
                map.get("method") + pageName + channelId + componentId +
                SharedPreUtils.getPreStringInfo(mActivity, "user_customerId"),
                true, true, map, mActivity, clazz, type);
        xRefreshView.setXRefreshViewListener(new XRefreshCallback(this));
        // A forced refresh skips the cache and posts RefreshGridTask after 200 ms.
        if (isNeedRefresh) {
            new Handler().postDelayed(new RefreshGridTask(this), 200);
        }else{
            // With an empty cache, the loading view is placed on the current page only when the
            // network is up, and then loadMore fetches the first page.
            if (dataSource.getCachedList().size() == 0) {//没有缓存
                isHaveCache = false;
                refreshOrMore = 1;
                if (CommonUtils.isNetOk(mActivity))
                    mActivity.showLoadingView(true, (RelativeLayout) viewList.get(viewPagerPosition));
                dataSource.loadMore(callBackListener);
            } else {//有数据缓存
                isHaveCache = true;
                mActivity.showLoadingView(false);
                PrintLog.printError("BaselIstActivity", "当前长度 ：" + dataSource.getCachedList().size() +
                        "\n 总长度：" + dataSource.getTotalCount());
                // Load-more is turned off once the cache holds the whole result. For example, 20
                // cached of 20 total disables it, while 20 of 45 enables pull and auto load.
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
                refreshOrMore = 0;
                isHaveCache = false;
                // Expired cached rows stay on screen. When offline the refresh indicator is
                // stopped; otherwise GridRefreshTask2 is posted after 200 ms to reload.
                if (dataSource.isExpired()) {
                    PrintLog.printDebug("BaseListFragement", "--数据已过去。。");
                    if (!CommonUtils.isNetOk(mActivity)) {
                        xRefreshView.netErrorStopRefresh();
                    } else {
                        new Handler().postDelayed(new GridRefreshTask2(this), 200);
                    }
                }
            }
        }
	}

    /**
     * 设置频道分类
      * @param map 请求参数
     * @param type 请求数据类型
     * @param pageType 分类的列表是那个类型的数据
     */
    public void setChannelList(final Map<String,String> map, final Type type
            ,String pageType,ListParamsBean paramsBean) {
        // The loading dialog appears only when the network is up, and a null paramsBean keeps the
        // previously stored one.
        if (CommonUtils.isNetOk(mActivity))
            mActivity.showLoadingDialog(true);
        if(paramsBean!=null)
            this.paramsBean = paramsBean;
        setChannelList(map,type,pageType);
    }

    public void setChannelList(final Map<String,String> map, final Type type
            ,String pageType) {
        PrintLog.printDebug("BaseListFragement","获取分类列表数据。。。");
        // Mutates the caller's map, adding componentId, and keeps it as request_params, which
        // requestChannelData reads for its cache key and request.
        if (!CommonUtils.isEmpty(componentId))
            map.put("componentId",componentId);
        request_params = map;
        this.type = type;
        this.pageType = pageType;
        PrintLog.printError("BaseListFragement","map:"+map.size());
        channelAdapter = new ChannelRecylerAdapter(mActivity);
        channleView.setAdapter(channelAdapter);
        // Both channel adapters start with index 0 focused, so the first channel is highlighted
        // before any click.
        channelAdapter.setForcused(0);
        channelAdapter.setMyItemClickListener(new ViewPagerItemClickListener(this));
        channelMore.setOnClickListener(this);
        channelGridAdapter = new ChannelGridAdapter(mActivity);
        channelGridView.setAdapter(channelGridAdapter);
        channelGridAdapter.setCurForcused(0);
        channelGridView.setOnItemClickListener(new ChannelGridClickListener(this));

        getCompenInfo();//频道分类==shareTitle
    }

    public void setPageList(List<ProgramTypeBean> typeIdList){
        viewList = new ArrayList<>();
        int size = typeIdList.size();
        PrintLog.printDebug("BaseListFragement","长度   size  :"+size);
        // At least one page is always built, so viewList.get(0) below has a page even for an empty
        // channel list. For example, 3 channels give 3 pages and 0 channels give 1.
        if(size==0)
            size = 1;
        for (int i = 0; i < size ; i++) {
            View adViewPost = LayoutInflater.from(mActivity).inflate(R.layout.list_ad_layout, null);
            viewList.add(adViewPost);
        }

        viewPageAdapter = new PagerViewAdapter(viewList);
        viewPager.setAdapter(viewPageAdapter);
        // Only the first page's grid and refresh view are bound here; every later call in this
        // class works on these references.
        RelativeLayout view = (RelativeLayout) viewList.get(0);
        gridView = (HeaderGridView)view.findViewById(R.id.baseListView);
        xRefreshView = (XRefreshView)view.findViewById(R.id.basepullLayout);
        setXrefreshView();
        // addAdLayout starts data loading, so pageType and paramsBean must already be set.
        addAdLayout();
    }

    /**
     * Precondition: paramsBean is non-null. All seven arguments come straight from it.
     */
    final void loadListDatas() {
        setListData(paramsBean.getModeType(), paramsBean.getPageType(),
                paramsBean.getKeyList(),
                paramsBean.getDataMap(), paramsBean.getClazz(),
                paramsBean.getmType(),paramsBean.getChannelId());
    }

    /**
     * @param typeIdList
     * @param listParamsBean
     */
    public void setPageList(List<ProgramTypeBean> typeIdList,
                                 ListParamsBean listParamsBean) {
        if (CommonUtils.isNetOk(mActivity))
            mActivity.showLoadingDialog(true);

        // Stored before setPageList builds pages, because addAdLayout reads pageType and
        // loadListDatas reads paramsBean during that call.
        this.paramsBean = listParamsBean;
        pageType = listParamsBean.getPageType();
        setPageList(typeIdList);
    }

    /**
     * 设置刷新控件
     */
    final void setXrefreshView(){
        // Applied before any data arrives; setListData later switches pull-load and auto-load
        // according to the cached size and the total count.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(false);
    }

    /**
     * Pages are prebuilt views that are re-added and removed on demand, never recreated. Each view
     * is its own key, which is why isViewFromObject compares identity.
     */
    private class PagerViewAdapter extends PagerAdapter {

        private List<View> views=new ArrayList<View>();
        private View primaryItem;

        public PagerViewAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            primaryItem = (View) object;
        }
    }

    /***
     * 加载频道分类数据
     */
    final void requestChannelData(){
        //请求频道列表数据
        try {
            // Channel cache key = model + method + pageType + itemsType + componentId, with no
            // user id, so channel lists are shared across users.
            DataSource<ProgramTypeBean> channelSource = new
                    DataSource<>(request_params.get("model")
                    + request_params.get("method") + pageType +
                    request_params.get("itemsType")+componentId,true,false
                    ,request_params,mActivity,ProgramTypeBean.class,type);
            // A null or empty cache triggers a network load whose result goes to channelCallBack;
            // none of the UI below runs on that path.
            if(channelSource.getCachedList()==null||channelSource.getCachedList().size()==0){
                isChannelCache = false;
                channelSource.loadMore(channelCallBack);
            }
            else{
                isChannelCache = true;
                // With at most one channel the strip is hidden. A single channel with id "7" sets
                // channelId, programTypeId and programType in the data map to "7"; with none, all
                // three keys are removed.
                if(channelSource.getCachedList().size()<=1){
                    channelPart.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    if(channelSource.getCachedList().size()>0){
                        String typeId = channelSource.getCachedList().get(0).getProgramTypeId();
                        paramsBean.setChannelId(typeId);
                        paramsBean.getDataMap().put("programTypeId", typeId);
                        paramsBean.getDataMap().put("channelId", typeId);
                        paramsBean.getDataMap().put("programType", typeId);
                    }else{
                        paramsBean.getDataMap().remove("channelId");
                        paramsBean.getDataMap().remove("programType");
                        paramsBean.getDataMap().remove("programTypeId");
                    }
                }else{
                    // For "convergeGroup" the first channel's id becomes the filter, except that
                    // "-1" removes the three filter keys instead.
                    if("convergeGroup".equals(pageType)){//来自集团的频道请求时
                        String typeId = channelSource.getCachedList().get(0).getProgramTypeId();
                        if(!"-1".equals(typeId)){
                            paramsBean.getDataMap().put("channelId", typeId);
                            paramsBean.getDataMap().put("programType", typeId);
                            paramsBean.getDataMap().put("programTypeId", typeId);
                        }else{
                            paramsBean.getDataMap().remove("channelId");
                            paramsBean.getDataMap().remove("programType");
                            paramsBean.getDataMap().remove("programTypeId");
                        }
                    }
                    channelAdapter.setDataList(channelSource.getCachedList());
                    channelAdapter.notifyDataSetChanged();
                    channelGridAdapter.setResultList(channelSource.getCachedList());
                    channelGridAdapter.notifyDataSetChanged();
                    channelPart.setVisibility(View.VISIBLE);
                    if (!isShowAd)
                        lineView.setVisibility(View.VISIBLE);
                    PrintLog.printDebug("BaseListFragement","PINDAO " +
                            "频道分类的长度  缓存数据 "+channelSource.getCachedList().size());
                }

                // The expand button appears only for more than 3 channels. For example, 4 shows it
                // and 3 hides it.
                if(channelSource.getCachedList().size()>3){
                    channelMore.setVisibility(View.VISIBLE);
                }else{
                    channelMore.setVisibility(View.GONE);
                }
                // Even after cached channels are shown, a refresh is requested, and it also
                // reports through channelCallBack.
                channelSource.refresh(channelCallBack);
            }
        }catch (Exception e){
            PrintLog.printDebug("BaseListFragement","error"+e);
        }
    }

    final void addAdLayout(){
        PrintLog.printDebug("BaseListFragement","====加载数据开始===");
        // With adView "1" and one of the five listed page types, ads are requested only if no
        // header exists yet, and in that case no list load starts here. Every other case loads the
        // list directly.
        if("1".equals(adView)){
            if("liveList".equals(pageType)||
                    "videoColumnList".equals(pageType)||
                    "audioColumnList".equals(pageType)||
                    "categoryVideo".equals(pageType)||
                    "newsList".equals(pageType)){
                if(gridView.getHeaderViewCount()<=0){
                    getAdsList();
                }
            }else{
                loadListDatas();
            }
        }else{
            loadListDatas();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.channelMore://点击频道分类按钮
                PrintLog.printDebug("BaseListFragement","显示频道的分类");
                // The button toggles the grid: opening plays the enter animation, shows the dim
                // background and swaps the icon, while closing goes through hideChannelGridView.
                if(channelGridviewPart.getVisibility()==View.VISIBLE){
                    hideChannelGridView();
                }else{
                    channelGridviewPart.startAnimation(AnimationUtils.loadAnimation
                            (mActivity,R.anim.regist_tips_enter));
                    channelGridviewPart.setVisibility(View.VISIBLE);
                    channelGridViewListBg.setVisibility(View.VISIBLE);
                    channelMore.setImageResource(R.mipmap.bg_fldh_xia);
                }
                break;
        }
    }
    /**
     * 显示暂无内容
     */
    final void showNoContent() {
        // A single dummy row lets the adapter draw one full-width no-content cell. The grid is
        // forced to one column and isNoContent is set.
        List<T> noContents = new ArrayList<>();
        noContents.add((T) (new Object()));
        adapter.setResultList(noContents);
        adapter.setShowNoContent(true);
        adapter.setNoContentViewHeight(getNoContentViewHeight());
        adapter.notifyDataSetChanged();
        gridView.setNumColumns(1);
        isNoContent = true;
    }

    /*是否显示暂无内容视图*/
    boolean isNoContent = false;
    /***
     * 获取无内容的布局高
     */
    private int getNoContentViewHeight(){
        isNoContent = true;
        // Example: app height 1920 minus status bar 60 minus 100 gives 1760; a visible channel
        // part takes it to 1660; an ad header on a 1080-wide screen subtracts 1080/2.16 = 500,
        // giving 1160.
        int noContentHeight = CommonUtils.getAppHeight(mActivity)
                -CommonUtils.getStatusBarHeight(mActivity)-100;
        if (channelPart.getVisibility() == View.VISIBLE)
            noContentHeight -= 100;
        if (gridView.getHeaderViewCount() > 0)//有广告
            noContentHeight -= (int) (CommonUtils.getScreenWidth(mActivity) / 2.16);
        return noContentHeight;
    }
    /***
     * 显示正常列表内容(已有内容)
     */
    final void showListContent() {
        isNoContent = false;
        // The adapter is null until setListData has run, so this can be called early without
        // effect.
        if(adapter!=null){
            adapter.setShowNoContent(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**按列表类型设置暂无内容提示，目前不做处理*/
    public void setnNoContentText(String hintInfo) {
    }
    public void setDataSource(DataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    public void setLongClickListener(ConfirmListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * 显示删除的弹出框
     */
    final void showDeleteDialog(String pageType,final int position){
        // The message depends on the page type; any other type leaves it empty. Confirm goes to
        // ConfirmClickListener and cancel to DismissClickListener.
        String delMsg = "";
        switch (pageType) {
            case "myCampaignListPage":
                PrintLog.printError("BaseListFragement","删除我的活动");
                delMsg = "是否要删除该活动么？";
                break;
            case "myGiftPage"://奖品的删除
                PrintLog.printError("BaseListFragement","删除我的奖品");
                delMsg = "是否要删除该奖品";
                break;
            case "myCollectPage":
                PrintLog.printError("BaseListFragement","删除我的收藏");
                delMsg = "是否要删除该收藏";
                break;
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("提示：")
                .setMessage(delMsg)
                .setPositiveButton("狠心删除",new ConfirmClickListener(this))
                .setNegativeButton("我再想想", new DismissClickListener(this))
                .show();
    }

    /**
     * 刷新列表数据
     */
    public void refreshListData(){
        // Scrolls to the top first, then posts GridRefreshTask after one second.
        gridView.setSelection(0);
        new Handler().postDelayed(new GridRefreshTask(this), 1000);
    }

    /**
     * 设置晒图列表外边距
     */
    private void setMargins(){
        // Replaces xRefreshView's layout params so the snap list sits directly below the divider
        // with zero margins.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
               RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW,lineView.getId());
        params.setMargins(0, 0, 0, 0);
        xRefreshView.setLayoutParams(params);
    }
    public void setProgramInteface(ProgramDataListener programInteface) {
        this.programInteface = programInteface;
    }

    /**
     * 获取频道分类信息
     */
    public void getCompenInfo() {
        // Requests the component's info for componentId; the result arrives in CompenInfoCallback,
        // which holds this fragment.
        new ComponentModel(myContext, new CompenInfoCallback(this))
                .getCompenInfo(componentId);
    }

    public void setShareAction(ImageView share){
        share.setOnClickListener(new ShareClickListener(this));
    }
    /**
     * Read by hideChannelGridView to rebuild shareTitle; while it is null, shareTitle is left
     * unchanged.
     */
    CompenInfo compenInfo;
    /**
     * 隐藏领道分类表格
     */
    public void hideChannelGridView(){
        PrintLog.printDebug("BaseListFragement","--baseListFragment- hideChannelGridView ");
        // Closing plays the exit animation, hides the grid and dim background, restores the
        // collapsed icon, and refreshes shareTitle from the component name plus a fixed suffix.
        channelGridviewPart.startAnimation(AnimationUtils.loadAnimation(mActivity,R.anim.regist_tips_exit));
        channelGridviewPart.setVisibility(View.GONE);
        channelMore.setImageResource(R.mipmap.bg_fldh_zhezhao);
        channelGridViewListBg.setVisibility(View.GONE);
        if (compenInfo != null)
            shareTitle = compenInfo.getComponentName()+"_示例电视台";
    }

    /**
     * 显示错误视图
     */
    final void showErrorView(){
        PrintLog.printDebug("BaseListFragement","==加载失败的类型=style="+errorType+"====pageType===="+pageType);
        // The error layout is created once, added to baseListLayout when that exists, and only
        // re-shown on later calls. Its retry action goes to PullRefreshListener.
        if(netErrorLayout==null){
            netErrorLayout = new NetErrorLayout(mActivity, new PullRefreshListener(this));
            if(baseListLayout!=null)
                baseListLayout.addView(netErrorLayout);
        }else{
            netErrorLayout.setVisibility(View.VISIBLE);
            netErrorLayout.setShowErrorView(true);
        }
        mActivity.showLoadingView(false);
    }
    /**
     *刷新分享的标题,
     *
     */
    public void resetShareUrl(String id) {
        // Uses the same component-info request as getCompenInfo, but for an arbitrary id, and
        // delivers the result to ShareInfoCallback.
        new ComponentModel(myContext, new ShareInfoCallback(this))
                .getCompenInfo(id);
    }
}
