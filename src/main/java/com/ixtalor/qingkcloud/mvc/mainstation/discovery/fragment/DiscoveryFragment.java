/*
 * Hosts the discovery news list, which is a pull-to-refresh list view with a hot-follows header, a
 * themed title bar and a network-error page. onCreateView reuses the cached root view, wires the
 * views in initView and then starts loading in initData. initData shows any cached list at once
 * and then refreshes it, or loads the first page when nothing is cached. Results arrive through
 * DiscoverDataCallback and end in showListContent or showErrorView. The refresh listeners write
 * refreshOrMore, which tells the callback which loading state to stop on failure. One instance is
 * kept in a static field, and it is replaced by whichever instance last created its view.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.DiscoverAdapter;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters.HotFollowsPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发现
 *
 */
public class DiscoveryFragment extends BaseFragment implements View.OnClickListener,DataLoadListener {

    /**
     * Container that the error layout is appended to and that is passed to the activity's loading
     * view; it is package-visible so the retry listener can reach it.
     */
    LinearLayout parentLayout;

    XRefreshView xRefreshView;

    private NetErrorLayout errorLayout;

    private DiscoverAdapter adapter;

    private ListView listView;

    /**
     * Set in onAttach by a cast, so attaching this fragment to any activity other than
     * HomePageActivity throws ClassCastException.
     */
    HomePageActivity mActivity;

    /**
     * Shared instance returned by getInstance; onCreateView also overwrites it with the instance
     * whose view was just created.
     */
    public static DiscoveryFragment inStance;

    /**
     * Replaced on every initData call; the refresh listener calls refresh and loadMore on it, and
     * the callback reads its total count.
     */
    DataSource<DiscoverBean> mDataSource;

    //刷新或者加载更多
    int refreshOrMore = 0;

    private static final String TAGS = "DiscoveryFragment";

    /**
     * Lazily creates the shared fragment; synchronized so that two threads cannot both see null
     * and create two instances.
     */
    public static synchronized DiscoveryFragment getInstance(){
        if(inStance==null){
            inStance = new DiscoveryFragment();
        }
        return inStance;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (HomePageActivity) activity;
    }


    private ViewGroup root;


    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,
                             Bundle savedInstanceState) {
        // When the view is recreated, the root inflated earlier is reused, and its old parent is
        // emptied so the root can be attached again. In both branches initView and initData then
        // run again, rebinding listeners and reloading data.
        if (null != root) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (null != parent) {
                parent.removeAllViews();
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            root = (ViewGroup) inflater.inflate(R.layout.fragment_discovery,container,false);
        }
        //初始化 布局
        initView();

        //初始化数据
        initData();

        inStance = this;
        return root;
    }


    //热点地址的管理
    HotFollowsPresenter hotFollowsPresenter;

    final void initData() {
        PrintLog.printDebug(TAGS, "--获取页面数据  请求开始--");
        HashMap<String, String> params = new HashMap<String,String>();
        params.put("model", "zhuzhanapp");
        params.put("method", "focusNews");
        Type type = new DiscoverListTypeToken(this).getType();
        // The cache key is model and method joined, here "zhuzhanapp" + "focusNews"; both the
        // cached path and the empty path below report to listCallBack.
        mDataSource = new DataSource<>(params.get("model")+params.get("method"),true,true, params,mActivity,DiscoverBean.class,type);
        //先获取缓存，然后获取后台数据	.
        List<DiscoverBean> mlist = mDataSource.getCachedList();
        if(mlist==null||mlist.isEmpty()){
            PrintLog.printDebug(TAGS, "没有缓存数据，加载更多数据");
            mDataSource.loadMore(listCallBack);
        }else{
            PrintLog.printDebug(TAGS, "展示缓存信息");
            showListContent(mlist,mDataSource.getTotalCount());
            mDataSource.refresh(listCallBack);
        }
    }

    //设置回调的接口的数据
    ListLoadCallback<DiscoverBean> listCallBack = new DiscoverDataCallback(this);


    /**
     * 设置列表的内容 以及刷新 加载更多
     * @param mlist
     * @param totalCount
     */
    final void showListContent(List<DiscoverBean> mlist, int totalCount){
        // Every result first ends the loading overlay and the pull-refresh animation.
        mActivity.showLoadingView(false);
        xRefreshView.stopRefresh();
        if(mlist!=null&&!mlist.isEmpty()){
            adapter.setHasData(true);
            adapter.setResultList(mlist);
            adapter.notifyDataSetChanged();
            // Fewer items than the server total means more pages remain, so load-more is stopped
            // but left enabled; for example 20 of 55 keeps it open, while 55 of 55 marks loading
            // complete.
            if(mlist.size()<totalCount){
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            }else{
                xRefreshView.setLoadComplete(true);
            }
        }else{
            // An empty result still gives the adapter one blank bean, flagged as no data, with a
            // no-content height set below.
            List<DiscoverBean> emptyList = new ArrayList<>();
            emptyList.add(new DiscoverBean());
            adapter.setResultList(emptyList);
            adapter.setHasData(false);
            int screenHeight = CommonUtils.getScreenHeight(mActivity);
            // With the hot-follows header showing, the no-content view takes half the screen, e.g.
            // 960 of 1920 pixels; otherwise the header is removed and the view takes the full
            // height.
            if(hotFollowsPresenter.isShowHeader()){
                adapter.setNoContentViewHeight(screenHeight/2);
            }else{
                listView.removeHeaderView(hotFollowsPresenter);
                adapter.setNoContentViewHeight(screenHeight);
            }
            adapter.notifyDataSetChanged();
            xRefreshView.setLoadComplete(true);
        }
    }


    /**展示错误页面**/
    final void showErrorView(){
        // The error layout is created and added to parentLayout only once, and later failures make
        // it visible again; the list is hidden in both cases until DiscoveryRefreshListener
        // restores it on retry.
        if(errorLayout==null){
            errorLayout = new NetErrorLayout(mActivity,new DiscoveryRefreshListener(this));
            parentLayout.addView(errorLayout);
        }else{
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }
        xRefreshView.setVisibility(View.GONE);
        mActivity.showLoadingView(false);
    }


    private View statusView;
    private RelativeLayout headTitleView;
    private TextView titleView;
    private ImageView backView;
    private ImageView searchView;


    /**
     * Needs root to be set, since every view is looked up in it; it also puts up the loading view
     * that showListContent or showErrorView later takes down.
     */
    private void initView() {
        parentLayout = (LinearLayout) root.findViewById(R.id.discovery_parentLayout);
        mActivity.showLoadingView(true,parentLayout);
        xRefreshView = (XRefreshView) root.findViewById(R.id.discovery_xRefreshView);
        listView = (ListView) root.findViewById(R.id.discovery_listView);
        //设置基本信息
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true);
        xRefreshView.setXRefreshViewListener(new DiscoveryXRefreshListener(this));

        //列表项点击事件监听
        listView.setOnItemClickListener(new NewsItemClickListener(this));
        // A transparent drawable as selector removes the default highlight on tapped rows.
        listView.setSelector(new ColorDrawable(0));

        //设置头部
        if (hotFollowsPresenter != null) {
            // On a recreated view the presenter from the previous initView is still attached to
            // this list, so it is removed before a new one is added.
            listView.removeHeaderView(hotFollowsPresenter);
        }
        hotFollowsPresenter = new HotFollowsPresenter(mActivity,"mainDiscoverPage");
        // Header views of a ListView need AbsListView layout params; other kinds cause a
        // ClassCastException when the list lays them out.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        hotFollowsPresenter.setLayoutParams(layoutParams);

        // The presenter reports its own load failures back through loadDataError on this fragment.
        hotFollowsPresenter.setLoadDataListener(this);

        // The header is added before setAdapter, which older Android versions require.
        listView.addHeaderView(hotFollowsPresenter);

        adapter = new DiscoverAdapter(mActivity);
        listView.setAdapter(adapter);

        // 设置标题错
        statusView = root.findViewById(R.id.dis_statusView);
        headTitleView = (RelativeLayout) root.findViewById(R.id.dis_headTitle);
        titleView = (TextView) root.findViewById(R.id.titleView);
        backView = (ImageView) root.findViewById(R.id.dis_backButton);
        searchView = (ImageView) root.findViewById(R.id.dis_searchButton);
        backView.setOnClickListener(this);
        searchView.setOnClickListener(this);
        setStatusView();
    }


    //设置标题栏的背景色
    private void setStatusView(){
        // The status-bar spacer is sized and themed only from API 19 up; on older versions it
        // keeps its layout state.
        if (Build.VERSION.SDK_INT >= 19) {
            statusView.setVisibility(View.VISIBLE);
            int statusHeight = CommonUtils.getStatusBarHeight(mActivity);
            PrintLog.printDebug(TAGS, "==statusHeight==" + statusHeight);
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = statusHeight;
            statusView.setLayoutParams(layoutParams);
            statusView.setVisibility(View.VISIBLE);
            CommonUtils.setThemeBackground(mActivity,statusView);
        }
        int headerColor = SharedPreUtils.getPreIntInfo(mActivity,"headerColor");
        CommonUtils.setBackgroundInHeadColor(mActivity,headTitleView);
        // A stored headerColor of -1 switches the title to black text and the back and search
        // buttons to their second icon set.
        if(headerColor==-1){
            titleView.setTextColor(Color.BLACK);
            backView.setImageResource(R.mipmap.general_back2);
            searchView.setImageResource(R.mipmap.bt_top_search2);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dis_backButton:
                //返回按钮
                PrintLog.printDebug(TAGS, "点击返回按钮");
                break;
            case R.id.dis_searchButton:
                //搜索按钮
                PrintLog.printDebug(TAGS, "跳转到搜索页面");
                // Opens the searchList route with no parameters.
                RouteNavigator.buildSchemeUrl(mActivity, "searchList", null, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataSuccess(List list, int totalCout) {
        
    }

    @Override
    public void loadDataError(Boolean isHotFollowRequest) {
        // Called when the hot-follows request fails; the whole page switches to the error view
        // whatever the news list's state.
        PrintLog.printDebug(TAGS, "发现 --获取大家都关注的--异常");
        showErrorView();
    }
}
