/*
 * Builds the home screen from an XML layout description. initData seeds indexXmlDetail from the
 * cache and requests "checkUpdate" with myLoadListCallBack. parseXmlAndNode then reads
 * indexXmlDetail twice: XStream maps it into baseBean, and dom4j walks the root's children in
 * document order. For each child, nodeLayout uses the element name and a per-kind counter to pick
 * the matching bean, and adds a bar view plus an optional grey gap view to totalBarLayout. The
 * counters, ad_type (which later recommend and layout bars inherit), the completion flags and the
 * static inStance are fragment-wide state shared across these calls.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.AnnouncementBar;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.bean.BaseBean;
import com.ixtalor.qingkcloud.bean.GridPagingBarBean;
import com.ixtalor.qingkcloud.bean.LayoutBar;
import com.ixtalor.qingkcloud.bean.LinkageBar;
import com.ixtalor.qingkcloud.bean.RecomNavBar;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.bean.SearchBar;
import com.ixtalor.qingkcloud.bean.ThemeBar;
import com.ixtalor.qingkcloud.bean.TitleBar;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.view.GridPagingBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnScrollTextViewBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexCicleRecommendBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexLayoutBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexRecommendBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexSearchBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexStatisticsLayout;
import com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView;
import com.ixtalor.qingkcloud.mvc.homepage.view.PullToRefreshScrollView;
import com.ixtalor.qingkcloud.mvc.personal.SettingActivity;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 功 能：首页
 */
public class IndexFragment extends BaseFragment {
    /*
     * 定义属性
     */
    public static IndexFragment inStance;
    /**
     * XStream-mapped form of the current XML. It is replaced on every parseXmlAndNode and read by
     * nodeLayout and isRemoveLoadView.
     */
    private BaseBean baseBean;

    /*
     * 定义变量
     */
    int recommendNum = 0;
    /**
     * Each counter records how many elements of one kind the current pass has met, so the nth
     * element of that kind takes entry n of the matching bean list. parseXmlAndNode sets them back
     * to zero before laying out.
     */
    int spotNum = 0;
    int recommendSiteNum = 0;
    int singleAdBarNum = 0;
    int adBarNum = 0;
    int announceNum = 0;
    int layoutNum = 0;
    /**
     * isRemoveLoadView compares this with the size of the recommend bean list.
     */
    int recommendCompeleteNum = 0;
    int recommendAdNum = 0;
    int loadErrorNum = 0;

    HomePageActivity mActivity;
    DataSource mDataSource;
    PullToRefreshScrollView pullToRefreshScrollView;
    LinearLayout totalLinearLayout;
    /**
     * XML text that parseXmlAndNode parses; initData fills it from the cache, so it may be null
     * before any reply arrives.
     */
    String indexXmlDetail;
    /**
     * Set in this file only on the offline path of getSplashImg, from the first cached ad.
     */
    TopAdItem splashItem;
    LinearLayout totalBarLayout;
    private IndexStatisticsLayout indexStatisticsLayout;
    private String allPVNum;
    /**
     * These flags are set false whenever a bar of their kind is added or refreshed;
     * isRemoveLoadView needs the announce and recommend flags true before it shows the scroll
     * view.
     */
    Boolean loadADDataCompelete = true;
    Boolean loadAnnunceCompelete = true;
    Boolean loadRecommendCompelete = true;

    /*
     * 定义容器
     */
    private List<IndexAdsBar> indexAdsBarList = new ArrayList<IndexAdsBar>();
    /**
     * Bars that reload their own data; refreshBarData walks these lists. Circle recommend, layout,
     * grid and search bars are not added to them.
     */
    private List<IndexAnnScrollTextViewBar> indexAnnunceBarList = new ArrayList<IndexAnnScrollTextViewBar>();
    private List<IndexRecommendBar> indexRecommendBarList = new ArrayList<IndexRecommendBar>();

    /**
     * Inflated once and reused, so later onCreateView calls return the same tree.
     */
    private ViewGroup root;
    AppBean appBean;
    private LinkageView linkageView;

    /**
     * 判断是否刷新
     */
    Boolean isRefresh = false;
    String dataKey = "indexXmlDetail";//默认数据主键
    /**
     * 列表广告样式
     */
    private String ad_type = "1";//默认广告位样式

    /**
     * Load callback for the checkUpdate request; it is built with a reference to this fragment.
     */
    ListLoadCallback myLoadListCallBack = new IndexLoadCallback(this);

    //监控加载完成
    private HomePageCompleteListener homePageCompeleteBack = new IndexBarLoadListener(this);

    public IndexFragment() {
        // 引用热修复的Hack类
        Class<Hack> c = Hack.class;
    }

    //创建单例模式
    public static synchronized IndexFragment getInstance() {
        // Created lazily, but onCreateView also writes inStance, so getInstance returns whichever
        // instance last created its view.
        if (inStance == null) {
            inStance = new IndexFragment();
        }
        return inStance;
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than HomePageActivity.
        mActivity = (HomePageActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First creation inflates the layout, then runs initView before initData, because
        // initData's callbacks rely on the views being bound. Later calls detach root from its old
        // parent, since a view with a parent cannot be returned again. removeAllViews also drops
        // any siblings in that parent.
        if (root == null) {
            root = (ViewGroup) inflater.inflate(
                    R.layout.fragment_index, container, false);
            initView();
            initData();
        } else {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        inStance = this;
        return root;
    }

    /**
     * 初始化视图
     */
    public void initView() {
        //绑定资源
        totalLinearLayout = (LinearLayout) root.findViewById(R.id.indexLayout);
        pullToRefreshScrollView = (PullToRefreshScrollView) root.findViewById(R.id.indexPullToRefreshScrollView);
        totalBarLayout = pullToRefreshScrollView.getTotalBarLayout();
        // The refresh listener is built with a reference to this fragment.
        this.pullToRefreshScrollView.setonRefreshListener(new IndexRefreshListener(this));

        //创建加载遮盖层
        if (CommonUtils.isNetOk(mActivity)) {
            // The loading overlay and the splash request happen only when online. initData still
            // runs offline, so the cached layout can be shown.
            mActivity.showLoadingView(true, totalLinearLayout);
            getSplashImg();
        }
    }

    /**
     * 获取应用PV
     */
    private void getAppPv() {
        //添加应用PV
        PrintLog.printDebug(TAG, "获取闪屏图片");
        // Requests model "common", method "visit". The string reply goes to AppBeanLoadCallback,
        // which is built with this fragment.
        Map<String, String> myMap = new HashMap<>();
        myMap.put("model", "common");
        myMap.put("method", "visit");

        DataSource<AppBean> myDataSource = new DataSource<AppBean>(
                myMap, mActivity);
        myDataSource.requestString(new AppBeanLoadCallback(this));
    }

    /**
     * 获取闪屏的图片
     */
    final void getSplashImg() {
        PrintLog.printDebug(TAG, "获取闪屏图片");
        Map<String, String> myMap = new HashMap<>();
        myMap.put("model", "ad");
        myMap.put("method", "list");
        myMap.put("adv_type", "app");
        // This local key shadows the field dataKey and names the cache of the splash ad list. It
        // is "ad" + "list" + a fixed text + "app".
        String dataKey = myMap.get("model") + myMap.get("method") + "YOUR_APP_API_KEY" + "app";
        Type myType = new TopAdListTypeToken(this).getType();

        DataSource<TopAdItem> myDataSource = new DataSource<TopAdItem>(
                dataKey, true, true, myMap, mActivity, TopAdItem.class, myType);
        // The cached list is read before the network check. Online, refresh delivers to
        // SplashAdLoadCallback. Offline, the first cached ad is used. With no cache and no
        // network, splashItem keeps its previous value.
        List<TopAdItem> topAddList = myDataSource.getCachedList();
        if (CommonUtils.isNetOk(mActivity)) {
            myDataSource.refresh(new SplashAdLoadCallback(this));
        } else if (topAddList != null && topAddList.size() > 0) {
            splashItem = topAddList.get(0);
        }

    }

    /**
     * 初始化数据
     */
    public void initData() {
        //访问网络
        Map<String, String> myMap = new HashMap<String, String>();
        myMap.put("model", "common");
        myMap.put("method", "checkUpdate");
        myMap.put("sign", "false");


        // The cache under dataKey is read right away, so a previously saved layout is available
        // before the network reply; getCachedString may return null.
        mDataSource = new DataSource<String>(myMap, mActivity, dataKey, true);
        indexXmlDetail = mDataSource.getCachedString();
        PrintLog.printError(TAG, "网络请求");
        //订制加载接口
        mDataSource.requestString(myLoadListCallBack);

    }

    /**
     * 刷新数据
     */
    final void parseXmlAndNode(Boolean isFirstLoad) {
        //清除已有栏目
        totalBarLayout.removeAllViews();

        // The counters are reset so that, on a refresh, the first element of each kind maps to
        // list entry 0 again.
        this.recommendNum = 0;
        this.recommendAdNum = 0;
        this.singleAdBarNum = 0;
        this.recommendNum = 0;
        this.singleAdBarNum = 0;
        this.adBarNum = 0;
        this.announceNum = 0;
        this.layoutNum = 0;
        this.spotNum = 0;
        this.recommendSiteNum = 0;

        //解析xml
        XStream stream = new XStream(new DomDriver());
        // NONE clears every permission, then only null, primitives, arrays, String, Collection and
        // Map subtypes, and types under the bean package are allowed; XStream rejects any other
        // class named in the XML. ignoreUnknownElements lets extra tags pass, and
        // processAnnotations applies BaseBean's mapping annotations.
        stream.addPermission(NoTypePermission.NONE);
        stream.addPermission(NullPermission.NULL);
        stream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        stream.addPermission(ArrayTypePermission.ARRAYS);
        stream.allowTypes(new Class[]{String.class});
        stream.allowTypeHierarchy(Collection.class);
        stream.allowTypeHierarchy(Map.class);
        stream.allowTypesByWildcard(new String[]{"com.ixtalor.qingkcloud.bean.**"});
        stream.ignoreUnknownElements();
        stream.processAnnotations(BaseBean.class);
        // fromXML sits outside any try, so malformed XML throws to the caller before dom4j runs.
        baseBean = (BaseBean) stream.fromXML(this.indexXmlDetail);
        Document document = null;
        try {
            // BaseBean holds beans in per-kind lists, so the top-to-bottom order of bars comes
            // from this dom4j tree's child order. A parse failure is rethrown unchecked.
            document = DocumentHelper.parseText(this.indexXmlDetail);
        } catch (Exception e1) {
            e1.printStackTrace();
            PrintLog.printError(TAG, "解析xml失败：" + e1.getMessage());
            throw new RuntimeException(e1);
        }

        // 获取根节点
        Element rootElement = document.getRootElement();
        //获取根节点下的所有子节点
        List<Element> iter = (List<Element>) rootElement.elements();
        // Any exception thrown while laying out bars is caught here. The cached XML is then set to
        // "", so a later checkUpdateBeanException finds no cache and shows the error view instead
        // of reparsing it.
        try {

            for (Element integerElement : iter) {
                //布局
                this.nodeLayout(integerElement.getName(), isFirstLoad);
            }

            // The PV request runs only on the first load, so a pull-to-refresh does not send
            // another visit request.
            if (isFirstLoad) {
                //获取应用PV
                getAppPv();
            }

        } catch (Exception e) {
            //访问异常，则清空数据
            mDataSource.setCachedString("");
            pullToRefreshScrollView.setVisibility(View.GONE);
            PrintLog.printError(TAG, "Exception:" + e);
        }

        // On the first load the splash is removed. On a refresh the title bar is shown again.
        if (isFirstLoad) {
            //移除闪屏
            mActivity.removeSplash();
        } else {
            //非首次加载时显示标题
            mActivity.showTitleBar();
        }


        //清除遮盖层,显示pullScrollView
        mActivity.showLoadingView(false);
        PrintLog.printError(TAG, "加载完成 刷新成功。。。");
        // The scroll view is made visible, scrolled to the top, and its pull state is ended with
        // onRefreshComplete.
        this.pullToRefreshScrollView.setVisibility(View.VISIBLE);
        this.pullToRefreshScrollView.smoothScrollTo(0, 0);
        this.pullToRefreshScrollView.onRefreshComplete();

    }

    /**
     * 添加底部统计栏
     */
    final void addStatisticsLayout(AppBean appBeanParam) {
        PrintLog.printDebug(TAG, "添加底部的PV");
        // setStatisticLayoutStatus reads allPVNum; it stays null when no AppBean arrived.
        allPVNum = appBeanParam == null ? null : appBeanParam.getAllPv();
        indexStatisticsLayout = new IndexStatisticsLayout(mActivity, appBeanParam);
        this.totalBarLayout.addView(indexStatisticsLayout);
        // The bar is hidden only when the stored preference equals "close". A missing preference
        // leaves it visible.
        if ("close".equals(SharedPreUtils.getPreStringInfo(mActivity, SettingActivity.ISOPEN_TUISONG_KEY))) {
            indexStatisticsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置控件状态
     */
    public void setStatisticLayoutStatus(Boolean isAvailable) {
        //是否显示总访问量
        if (isAvailable && !CommonUtils.isEmpty(allPVNum)) {
            // addStatisticsLayout must have run first, or indexStatisticsLayout is null here. The
            // bar shows only when the flag is true and the PV text is non-empty.
            this.indexStatisticsLayout.setVisibility(View.VISIBLE);
        } else {
            this.indexStatisticsLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 节点布局
     *
     * @param nodeName
     */
    private void nodeLayout(String nodeName, Boolean isFirstLoad) {
        PrintLog.printDebug(TAG, "nodeName = " + nodeName);
        // Dispatches on the exact, case-sensitive element name; unknown names add nothing. For
        // example, XML ordered adBar, recommendcontent, adBar uses getAdBarList().get(0), then the
        // first recommend bean, then get(1). The counters advance even when a list is too short,
        // so surplus elements are skipped.
        switch (nodeName) {
            case "titleBar":
                PrintLog.printError("node", "布局titleBar");
                this.setTitleBar(baseBean.getTitleBar());
                break;
            case "themeBar":
                //主题色
                this.setThemeBar(baseBean.getThemeBar());
                break;
            case "bottomnavbar":
                this.setBottomNavBar(baseBean.getRecomNavBar());
                break;
            case "announcementBar": {
                //显示公共广播
                loadAnnunceCompelete = false;
                List<AnnouncementBar> announcementBarList = baseBean.getAnnouncementBarList();
                // size >= n + 1 is the same as n < size. A null list throws, and the exception
                // reaches the catch in parseXmlAndNode.
                if (announcementBarList.size() >= announceNum + 1) {
                    this.setAnnounceBar(announcementBarList.get(announceNum), isFirstLoad);
                }
                announceNum++;

            }

            break;
            //编辑广告 (可以多个广告,多个只取style属性，作为下面列表的样式)
            case "adBar": {
                PrintLog.printError("node", "布局adBar");
                List<ADBar> adBarList = baseBean.getAdBarList();
                if (adBarList.size() >= adBarNum + 1) {
                    ADBar adBar = adBarList.get(adBarNum);
                    // ad_type takes this bar's style, and recommend and layout bars that follow in
                    // the XML receive it. A recommendcontent placed before any adBar gets the
                    // default "1" or the value from the previous pass.
                    ad_type = adBar.getStyle();
                    adBar.setSingleAd(false);
                    this.setAdBar(adBar, isFirstLoad);
                }
                adBarNum++;

            }
            break;
            //单个的编辑广告 (多个单个的广告)
            case "singleAdBar": {
                PrintLog.printError("node", "布局单个adBar");
                // Single ads do not change ad_type; setAdBar changes it only for non-single ads.
                List<ADBar> singleAdBarList = baseBean.getSingleAdBarList();
                if (singleAdBarList.size() >= singleAdBarNum + 1) {
                    ADBar adBar = singleAdBarList.get(singleAdBarNum);
                    adBar.setSingleAd(true);
                    this.setAdBar(adBar, isFirstLoad);
                }
                singleAdBarNum++;
            }

            break;
            case "stationSearch":
                this.setSearchBar(baseBean.getStationSearch());

                break;
            //显示多个编辑推荐
            case "recommendcontent": {
                loadRecommendCompelete = false;
                List<RecommendBar> recommendBarList = baseBean.getRecommendList();

                //显示recommend
                if (recommendBarList.size() >= recommendNum + 1) {
                    RecommendBar recommendBar = recommendBarList.get(recommendNum);
                    this.setRecommendBar(recommendBar, isFirstLoad, ad_type);
                    PrintLog.printError("node", "布局recommendBar类型：" + recommendBar.getTitle());
                }

                recommendNum++;

            }
            break;
            //显示circle推荐
            case "circlerecommendcontent": {
                // Only one circle recommend bean exists. If it is null, getTitle throws, and
                // parseXmlAndNode catches the exception.
                RecommendBar recommendBar = baseBean.getCircleRecommendContent();
                PrintLog.printError("node", "布局circlerecommendBar类型：" + recommendBar.getTitle());
                this.setCircleRecommendBar(recommendBar, isFirstLoad, ad_type);

            }
            break;
            //显示编辑热点
            case "hotspotbar": {
                List<RecommendBar> hotspotRecommendBarList = baseBean.getHotspotbarList();
                //显示recommend
                if (hotspotRecommendBarList.size() >= spotNum + 1) {
                    RecommendBar recommendBar = hotspotRecommendBarList.get(spotNum);
                    // Hotspot and nav-recommend beans go through the same setRecommendBar path as
                    // recommendcontent, but each has its own counter and inherits ad_type.
                    this.setRecommendBar(recommendBar, isFirstLoad, ad_type);
                    PrintLog.printError("node", "布局spotBar类型：" + recommendBar.getTitle());
                }

                spotNum++;
            }
            break;
            //显示推荐网站
            case "navrecombar": {
                List<RecommendBar> hotspotRecommendBarList = baseBean.getNavrecombarList();
                //显示recommend
                if (hotspotRecommendBarList.size() >= recommendSiteNum + 1) {
                    RecommendBar recommendBar = hotspotRecommendBarList.get(recommendSiteNum);
                    this.setRecommendBar(recommendBar, isFirstLoad, ad_type);
                    PrintLog.printError("node", "布局spotBar类型：" + recommendBar.getTitle());
                }

                recommendSiteNum++;
            }
            break;
            //显示LayoutBar
            case "layoutBar": {
                List<LayoutBar> layoutBarList = baseBean.getLayoutBarList();
                if (layoutBarList.size() >= layoutNum + 1) {
                    this.setLayoutBar(layoutBarList.get(layoutNum));
                }
                layoutNum++;

            }
            break;
            case "linkagebar":
                LinkageBar linkageBar = baseBean.getLinkageBar();
                //显示联动栏
                if (linkageBar != null && !CommonUtils.isEmpty(linkageBar.getPosition())) {
                    this.setLinkageBar(linkageBar, isFirstLoad);
                }

                break;
            case "gridPagingBar":
                List<GridPagingBarBean> gridPagingBarBeanList = baseBean.getGridPagingBarList();
                // Unlike the counter-based cases, every grid paging bean is added each time this
                // element appears.
                for (GridPagingBarBean gridPagingBarBean : gridPagingBarBeanList) {
                    this.setGridPageBar(gridPagingBarBean);
                }


                break;

            //如果都没有则不加载
            default:
                break;
        }

    }

    /**
     * 设置底部栏导航
     */
    private void setBottomNavBar(RecomNavBar bottombar) {
        // These three setters go through the activity's static instance rather than mActivity, so
        // that instance must already be set.
        HomePageActivity.homePageActivityInstance.setBottomBar(bottombar);

    }

    /**
     * 设置主题
     */
    private void setThemeBar(ThemeBar themeBar) {

        HomePageActivity.homePageActivityInstance.setThemeBar(themeBar);
    }

    /**
     * 设置标题栏
     */
    private void setTitleBar(TitleBar titleBar) {
        HomePageActivity.homePageActivityInstance.setTitleBar(titleBar);
    }


    /**
     * 显示搜索栏
     */
    private void setSearchBar(SearchBar searchBar) {
        //添加视图
        IndexSearchBar indexSearchBar = new IndexSearchBar(mActivity, searchBar);
        this.totalBarLayout.addView(indexSearchBar);
        // Each bar is followed by a gap view sized from its bottom margin.
        addButtomView(searchBar.getBottomMargin());
    }
    /**
     * 设置广告栏
     */
    private void setAdBar(ADBar adBar, Boolean isFirstLoad) {
        try {
            // The ad bar gets homePageCompeleteBack so it can report when its own data has loaded.
            loadADDataCompelete = false;
            //获取窗体
            WindowManager myWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);

            IndexAdsBar myIndexAdsBar = null;
            myIndexAdsBar = new IndexAdsBar(mActivity, adBar, homePageCompeleteBack, isFirstLoad);
            //按照比例100%显示
            int width = myWindowManager.getDefaultDisplay().getWidth();
            int height = 0;
            //(如果单个的广告，则按照宽375 高84，否则按照宽375 高173)
            if (adBar.getSingleAd()) {
                height = (int) (width / 4.43);
            } else {
                height = (int) (width / 2.16);
                ad_type = adBar.getStyle();
                //存入本地，用于区别列表类型
                SharedPreUtils.setStringToPre(mActivity, "list_ad_style", ad_type);
            }


            //设置广告冲层的大小
            PrintLog.printError("HomePageActivity:", adBar.getWidthheight() + "indexAdsBar的高度:" + height + "==ad_type==" + ad_type);
            LinearLayout.LayoutParams los = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

            //判断是否隐藏广告
            if (myIndexAdsBar.getDataSourceAdList() != null && myIndexAdsBar.getDataSourceAdList().size() != 0) {
                myIndexAdsBar.setVisibility(View.VISIBLE);
            } else {
                myIndexAdsBar.setVisibility(View.GONE);
            }
            //设置广告栏
            totalBarLayout.addView(myIndexAdsBar, los);
            indexAdsBarList.add(myIndexAdsBar);
            //底部背景
            addButtomView(adBar.getBottomMargin());
        } catch (Exception e) {
            e.printStackTrace();
            PrintLog.printError(TAG, "setAdBar失败：" + e);
        }
    }

    /**
     * 设置公共广播栏
     *
     * @param isFirstLoad
     */
    private void setAnnounceBar(AnnouncementBar announceBar, Boolean isFirstLoad) {
        // Announcement and linkage bars both clear loadAnnunceCompelete.
        loadAnnunceCompelete = false;

        try {
            //添加视图
            IndexAnnScrollTextViewBar annScrollTextViewBar = new IndexAnnScrollTextViewBar(mActivity, announceBar, homePageCompeleteBack, isFirstLoad);
            this.totalBarLayout.addView(annScrollTextViewBar);
            indexAnnunceBarList.add(annScrollTextViewBar);
        } catch (Exception e) {
            e.printStackTrace();
            PrintLog.printError(TAG, "setAnnounceBar失败：" + e);
        }

        //底部背景
        addButtomView(announceBar.getBottomMargin());
    }

    /**
     * 设置联动栏
     *
     * @param isFirstLoad
     */
    private void setLinkageBar(LinkageBar linkageBarBean, Boolean isFirstLoad) {
        loadAnnunceCompelete = false;

        try {
            //初始化数据
            linkageView = new LinkageView(mActivity, isFirstLoad, homePageCompeleteBack);
            int height = 0;
            //获取窗体
            WindowManager myWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);

            //按照比例100%显示
            int width = myWindowManager.getDefaultDisplay().getWidth();
            // The linkage bar uses the same width / 4.43 ratio as a single ad. For example, width
            // 1440 gives 325.
            height = (int) (width / 4.43);

            //设置广告冲层的大小
            LinearLayout.LayoutParams los = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

            //设置联动栏栏
            totalBarLayout.addView(linkageView, los);
        } catch (Exception e) {
            PrintLog.printError(TAG, "setLinkageBar失败：" + e.getMessage());
        }

        //底部背景
        addButtomView(linkageBarBean.getBottomMargin());
    }

    /**
     * 设置推荐栏
     */
    private void setRecommendBar(RecommendBar recommendBean, Boolean isFirstLoad, String adType) {
        loadRecommendCompelete = false;

        try {
            // Each recommend bar gets the ad_type in effect at that point in the XML and reports
            // completion through homePageCompeleteBack.
            IndexRecommendBar indexRecommendBar = new IndexRecommendBar(mActivity, recommendBean, homePageCompeleteBack, isFirstLoad, adType);
            LinearLayout.LayoutParams los = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            totalBarLayout.addView(indexRecommendBar, los);
            indexRecommendBarList.add(indexRecommendBar);
        } catch (Exception e) {
            PrintLog.printError(TAG, "setRecommendBar失败：" + e);
        }

        //底部背景
        addButtomView(recommendBean.getBottomMargin());

    }

    /**
     * 设置circle推荐栏
     */
    private void setCircleRecommendBar(RecommendBar recommendBean, Boolean isFirstLoad, String adType) {
        // Nothing here catches exceptions, so a failure propagates to parseXmlAndNode. The bar is
        // not kept in a list, so refreshBarData does not reload it.
        IndexCicleRecommendBar myIndexCicleRecommendBar = new IndexCicleRecommendBar(mActivity, recommendBean, homePageCompeleteBack, isFirstLoad, adType);
        LinearLayout.LayoutParams los = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        totalBarLayout.addView(myIndexCicleRecommendBar, los);

        //底部背景
        addButtomView(recommendBean.getBottomMargin());

    }


    /**
     * 设置LayoutBar
     *
     * @param layoutBarBean
     */
    private void setLayoutBar(LayoutBar layoutBarBean) {
        //初始化数据
        IndexLayoutBar indexLayoutBar = new IndexLayoutBar(mActivity, layoutBarBean, ad_type);
        // Layout bars receive the current ad_type and are not tracked for refresh.
        LinearLayout.LayoutParams los = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.WRAP_CONTENT);
        totalBarLayout.addView(indexLayoutBar, los);

        //底部背景
        addButtomView(layoutBarBean.getBottomMargin());

    }
    private void setGridPageBar(GridPagingBarBean bean) {
        // Grid paging bars take only the bean; no completion listener or first-load flag is
        // passed.
        GridPagingBar gridPageBar = new GridPagingBar(mActivity, bean);
        LinearLayout.LayoutParams los = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.WRAP_CONTENT);
        totalBarLayout.addView(gridPageBar, los);

        //底部背景
        addButtomView(bean.getBottomMargin());

    }
    /**
     * 添加底部模块区域
     */
    private void addButtomView(String bottomMargin) {
        // A null or empty margin, or any text containing "-", adds no gap. Non-numeric text makes
        // parseInt throw, which is logged and skips the gap. For example, "12" gives a gap 12 dp
        // tall, converted by dip2px.
        if (bottomMargin == null || "".equals(bottomMargin)) {
            return;
        }
        if (bottomMargin.contains("-")) {
            return;
        }
        try {

            //底部背景
            LinearLayout linearLayout = new LinearLayout(mActivity);
            linearLayout.setBackgroundColor(Color.parseColor("#efeff4"));
            LinearLayout.LayoutParams lz = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lz.height = CommonUtils.dip2px(mActivity, Integer.parseInt(bottomMargin));
            totalBarLayout.addView(linearLayout, lz);
            PrintLog.printDebug(TAG, "--添加bottomMargin成功--");
        } catch (Exception e) {
            PrintLog.printError(TAG, "addButtomView失败：" + e);
        }
    }

    /**
     * 隐藏加载视图
     */
    private void isRemoveLoadView() {
        // The overlay is hidden at once. The scroll view is shown only when the announce and
        // recommend flags are true and recommendCompeleteNum equals the recommend list size; for
        // example, 3 recommend beans need a count of 3.
        mActivity.showLoadingView(false);

        //计算推荐
        int recommendNum = 0;
        int adNum = 0;

        //统计推荐栏有多少个
        if (baseBean.getRecommendList() != null) {
            recommendNum = baseBean.getRecommendList().size();
        }

        //统计广告栏有多少个
        if (baseBean.getAdBarList() != null) {
            adNum += baseBean.getAdBarList().size();
        }

        //统计单个广告栏
        if (baseBean.getSingleAdBarList() != null) {
            adNum += (baseBean.getSingleAdBarList().size());
        }

        //判断加载是否完成,如果完成则移除加载界面
        if (loadAnnunceCompelete && loadRecommendCompelete && baseBean.getRecommendList() != null
                && (recommendCompeleteNum == recommendNum)) {
            PrintLog.printError(TAG, "加载完成 刷新成功。。。");
            this.pullToRefreshScrollView.setVisibility(View.VISIBLE);
            this.pullToRefreshScrollView.smoothScrollTo(0, 0);
            this.pullToRefreshScrollView.onRefreshComplete();
        }

    }

    /**
     * 刷新数据
     */
    private void refreshBarData() {
        //刷新广告数据
        if (indexAdsBarList != null && indexAdsBarList.size() > 0) {
            // Each non-empty list clears its completion flag before asking every bar in it to
            // reload. Nothing in this method sets the flags back to true.
            this.loadADDataCompelete = false;
            for (IndexAdsBar adsBar : indexAdsBarList) {
                adsBar.refreshData();
            }
        }

        //刷新公共广播数据
        if (indexAnnunceBarList != null && indexAnnunceBarList.size() > 0) {
            this.loadAnnunceCompelete = false;

            for (IndexAnnScrollTextViewBar annScrollTextViewBar : indexAnnunceBarList) {
                annScrollTextViewBar.refreshData();
            }
        }

        //刷新推荐数据
        if (indexRecommendBarList != null && indexRecommendBarList.size() > 0) {
            this.loadRecommendCompelete = false;
            for (IndexRecommendBar recommendBar : indexRecommendBarList) {
                recommendBar.refreshData();
            }
        }
    }

    /**
     * 测试期到期
     */
    final void testPeriodEnd() {
        // The overlay is hidden before the dialog is shown. Both the button listener and the key
        // listener are built with this fragment.
        mActivity.showLoadingView(false, totalLinearLayout);

        //显示提示弹框
        TextView textView = new TextView(mActivity);
        textView.setText("测试版已过期，无法使用");
        textView.setPadding(10, 30, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);

        CommonUtils.getBuilder(mActivity).setView(textView).setPositiveButton("我知道了", new IndexExitClickListener(this)).setOnKeyListener(new
                IndexExitKeyListener(this)).show();
    }


    /**
     * app已下架
     */
    final void appHasStop() {
        mActivity.showLoadingView(false, totalLinearLayout);
        // A black theme with a white header is forced. The error layout replaces the scroll view,
        // and the title bar is removed.
        ThemeBar themeBar = new ThemeBar();
        themeBar.setThemeColor("#000000");
        themeBar.setHeaderColor("#ffffff");
        //设置主题色
        HomePageActivity.homePageActivityInstance.setThemeBar(themeBar);

        //设置错误布局
        NetErrorLayout netErrorLayout = new NetErrorLayout(mActivity, null);
        netErrorLayout.setAPPStop();
        this.pullToRefreshScrollView.setVisibility(View.GONE);
        this.totalLinearLayout.addView(netErrorLayout);
        //移除titlebar
        HomePageActivity.homePageActivityInstance.removeTitleBar();
    }

    /**
     * checkUpdatebean异常处理
     * 或者说获取indexXmlDetail为空时的情况
     */
    final void checkUpdateBeanException() {
        mActivity.showLoadingView(false, totalLinearLayout);
        //刷新完成
        pullToRefreshScrollView.onRefreshNoNet();

        //获取首页数据缓存，如果网络异常，则加载错误界面，如果有缓存；则直接加载缓存的界面
        if (mDataSource.getCachedString() == null || "".equals(mDataSource.getCachedString())) {
            //加载错误view
            NetErrorLayout netErrorLayout = new NetErrorLayout(mActivity, new IndexShowDialogRefreshListener(this));
            this.pullToRefreshScrollView.setVisibility(View.GONE);
            this.totalLinearLayout.addView(netErrorLayout);

        } else {
            parseXmlAndNode(true);
        }

    }

    /**
     * 监听(是否显示退出app)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the back key is consumed and opens the exit dialog; every other key returns false
        // so the activity handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(mActivity).setTitle("提示").setMessage(
                    "确定退出" + (String) getResources().getText(R.string.app_name)).setPositiveButton("确认退出", new
                    ExitDialogListener(this)).setNegativeButton("继续使用", new
                    DismissDialogListener(this)).show();
            result = true;

        }
        return result;
    }

    @Override
    public void onResume() {
        //统计联动栏曝光量
        super.onResume();
        // Each resume adds one exposure for the linkage bar's current bean, but only when that bar
        // exists and has a bean.
        if (linkageView != null && linkageView.getCurrentBean() != null) {
            PrintLog.printDebug(TAG, "----执行onResume---添加的曝光量-");
            LinkageView.addStaticCount(linkageView.getCurrentBean().getLinkageId(), "1");
        }

    }

}
