/*
 * Shows the discovery site navigation page: a horizontal strip of category tabs above a
 * pull-to-refresh list of sites for the selected tab. Loading runs in two stages: loadListDatas
 * fetches the tabs through TabListCallback, which picks the first category and calls loadTabData,
 * and that method builds a per-tab DataSource feeding DataListCallback and showDataList. The
 * helper classes read and write the package-visible fields directly, so currentTab, dataSource and
 * refreshOrMore are state they share.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.SiteNavigetionAdapter;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.SiteTabAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 发现频道导航列表页面
 */
public class SiteNavigationListActivity extends BaseActivity{

    private static final String TAGS ="SiteNavigationListActivity";


    /**
     * Filled by SiteNavigationListActivity$$ViewBinder when ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.site_tabRecyclerView)
    RecyclerView tabRecyclerView;
    @Bind(R.id.site_listView)
    ListView siteListView;
    @Bind(R.id.site_xRefreshview)
    XRefreshView siteXRefreshview;
    @Bind(R.id.site_noContent)
    LinearLayout siteNoContent;
    @Bind(R.id.site_parentView)
    RelativeLayout siteParentView;

    //tab 适配器
    SiteTabAdapter tabAdapter;

    //当前tab
    String currentTab;

    //判断当前是刷新还是加载更多  0 是停止 1是刷新 2是加载更多
    int refreshOrMore = 0;

    //列表的datasource
    DataSource<Category> dataSource;

    /**
     * Created by the first showErrorView and added to siteParentView; later calls only show it
     * again.
     */
    private NetErrorLayout errorLayout;//数据错误显示View

    //数据列表的适配器
    private SiteNavigetionAdapter listAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, so code that touches those views must run
        // after it.
        ButterKnife.bind(this);
    }

    /**
     * 设置头部的标题
     * @return
     */
    @Override
    protected String setTitle() {
        return "发现";
    }

    /**
     * 头部是否显示返回按钮
     * @return
     */
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the five ids that the view binder looks up.
        return R.layout.activity_site_navigation_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAGS,"发现导航列表页===加载布局文件开始");
        // Covers the page until showDataList, the empty-tab branch of TabListCallback or
        // showErrorView hides it.
        showLoadingView(true,siteParentView);
        // Of the header buttons, only search stays visible.
        serachButton.setVisibility(View.VISIBLE);
        userInfoButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        CommonUtils.setXrefreshViewBasicProperty(siteXRefreshview, true);
        siteXRefreshview.setXRefreshViewListener(new SiteRefreshListener(this));
        siteListView.setOnItemClickListener(new SiteItemClickListener(this));

        // A horizontal layout lets the tab strip scroll sideways.
        LinearLayoutManager ms=new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(ms);
        tabAdapter=new SiteTabAdapter(this);
        tabRecyclerView.setAdapter(tabAdapter);
        // Highlights the first tab, matching TabListCallback, which always selects list.get(0).
        tabAdapter.setForcused(0);
        tabAdapter.setMyItemClickListener(new SiteTabClickListener(this));
        listAdapter = new SiteNavigetionAdapter(this);
        siteListView.setAdapter(listAdapter);
        // A color of 0 is fully transparent, so tapped rows get no selector highlight.
        siteListView.setSelector(new ColorDrawable(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 还没有选中tab时重新加载tab，否则刷新当前tab下的列表
        if (CommonUtils.isEmpty(currentTab)) {
            loadListDatas();
        } else if (dataSource != null) {
            // Reuses dataListCallBack and leaves refreshOrMore as the last gesture set it, so a
            // failure here is handled in that mode.
            dataSource.refresh(dataListCallBack);
        }
    }


    @Override
    public void initData() {
        loadListDatas();
    }

    //加载列表数据
    final void loadListDatas(){
        PrintLog.printDebug(TAGS, "加载数据开始=== s首先需要加载所有的tab");
        //先加载所有的tab信息
        HashMap<String, String> params = new HashMap<String, String>();
        // These model and method values select the category list request.
        params.put("model", "zhuzhansite");
        params.put("method", "categoryList");
        Type type=new CategoryTypeToken(this).getType();
        DataSource<Category> ds = new DataSource<Category>("zhuzhansite_categoryList", true,false, params, this, Category.class,type);

        //首先加载有缓存的tab列表信息
        if(ds.getCachedList()!=null&&!ds.getCachedList().isEmpty()){
            PrintLog.printDebug(TAGS, "有缓存信息 先加载缓存信息--- 然后刷新列表数据");
            tabAdapter.setDataList(ds.getCachedList());
            tabAdapter.notifyDataSetChanged();
            // When the refresh answers, TabListCallback replaces the cached tabs, resets
            // currentTab to the first category and reloads that tab's list.
            ds.refresh(tabListCallBack);
        }else {
            PrintLog.printDebug(TAGS, "--tab-没有缓存信息，直接从网络加载数据");
            ds.loadMore(tabListCallBack);
        }

    }

    /**
     * 加载tab分类列表回调
     */

    private ListLoadCallback<Category> tabListCallBack = new TabListCallback(this);


    //加载tab标签下的数据
    final void loadTabData(){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "zhuzhansite");
        params.put("method", "list");
        // currentTab must be set before this call; TabListCallback and SiteTabClickListener both
        // set it first.
        params.put("categoryId", currentTab);
        PrintLog.printDebug(TAGS, "tabId:" + currentTab);
        Type type=new CategoryListTypeToken(this).getType();
        // Each tab gets its own key, so category "12" gives "zhuzhansite_list_12". The new
        // DataSource replaces the previous one, and the refresh listener and onResume then act on
        // the newest tab.
        dataSource = new DataSource<Category>("zhuzhansite_list_" + currentTab, true,true, params, this, Category.class,type);
        //判断是否有内容
        if (dataSource.getTotalCount() > 0) {
            PrintLog.printDebug(TAGS, "-列表的--展示缓存列表信息");
            showDataList(dataSource.getCachedList(), dataSource.getTotalCount());
            dataSource.refresh(dataListCallBack);
        } else {
            dataSource.loadMore(dataListCallBack);
        }
    }

    /**
     * 加载数据列表的回调
     */
    ListLoadCallback<Category> dataListCallBack=new DataListCallback(this);



    //展示列表信息
    final void showDataList(List<Category> list,int total){
        // A total of zero or an empty list shows the no-content block and hides the list.
        if(total==0||list.isEmpty()){
            PrintLog.printDebug(TAGS, "该列表下暂无数据");
            siteNoContent.setVisibility(View.VISIBLE);
            siteXRefreshview.setVisibility(View.GONE);
        }else{
            siteNoContent.setVisibility(View.GONE);
            siteXRefreshview.setVisibility(View.VISIBLE);
            listAdapter.setResultList(list);
            listAdapter.notifyDataSetChanged();
            //停止刷新
            siteXRefreshview.stopRefresh();
            // With total 25 and 20 rows loaded, load-more stays enabled; with total 20 and 20
            // rows, setLoadComplete(true) stops offering more.
            if (total > list.size()) {
                siteXRefreshview.stopLoadMore();
                siteXRefreshview.setLoadComplete(false);
            } else {
                siteXRefreshview.setLoadComplete(true);
            }
        }
        // Runs in both branches, so the loading view ends whether or not there is data.
        showLoadingView(false);
    }

    final void showErrorView(){
        showLoadingView(false);
        //网络异常 显示网络加载异常页面
        if (errorLayout == null) {
            // The retry listener is set once, here; later failures reuse the same layout and only
            // switch it back to its error state.
            errorLayout = new NetErrorLayout(this, new SiteNavigationRefreshListener(this));
            siteParentView.addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }
        showLoadingView(false);
    }
}
