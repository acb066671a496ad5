/*
 * Shows the signed-in user's collection list. initView binds the list, hides the unused toolbar
 * buttons, adds a "更多" button, and configures a SinglePicAdapter with four keys before attaching
 * the click, long-click and pull listeners. initData calls loadData. loadData builds a
 * per-customer DataSource: if it has a cached list, the list is shown at once and then refreshed;
 * otherwise the first page is requested through loadMore. Both paths report to the one
 * loadCallBack, and isRefresh records which path was taken. deleteThisItem sends a separate delete
 * request whose result goes to DeleteCollectionCallback.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Collect;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseadpater.SinglePicAdapter;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {
    private static final String TAGS = "MyCollectionActivity";

    PullToRefreshListView myCollectListView;
    LinearLayout myCollectNoContent;
    RelativeLayout myCollectLayout;

    SinglePicAdapter<Collect> adapter;
    DataSource<Collect> dataSource;
    /**
     * Created once when the activity is built and shared by the refresh and loadMore calls, so
     * every list result for this page arrives here.
     */
    ListLoadCallback<Collect> loadCallBack = new MyCollectionLoadCallback(this);
    /**
     * Set to true when loadData starts a refresh over cached data, and false when it starts a
     * first loadMore with no cache.
     */
    boolean isRefresh = false;

    @Override
    protected String setTitle() {
        return "我的收藏";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "usercollect";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        myCollectListView = (PullToRefreshListView) findViewById(R.id.myCollect_listView);
        myCollectNoContent = (LinearLayout) findViewById(R.id.myCollect_noContent);
        myCollectLayout = (RelativeLayout) findViewById(R.id.myCollect_layout);
        // The loading view covers the layout from here on; loadData hides it directly only when a
        // cached list is shown.
        showLoadingView(true, myCollectLayout);
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        //更多收藏
        moreButton.setText("更多");
        moreButton.setVisibility(View.VISIBLE);
        moreButton.setOnClickListener(new MyCollectionMoreClickListener(this));

        adapter = new SinglePicAdapter<>(this, "myCollectPage");
        // The adapter gets four keys in this order, and they are set before the adapter is
        // attached to the list view.
        List<String> keyList = new ArrayList<>();
        keyList.add("firstName_programName");
        keyList.add("secondName_programType");
        keyList.add("thirdName_platformName");
        keyList.add("img_programImg");
        adapter.setKeyList(keyList);
        adapter.setListPage(true);
        myCollectListView.getListView().setAdapter(adapter);
        myCollectListView.getListView().setOnItemClickListener(new MyCollectionItemClickListener(this));
        myCollectListView.getListView().setOnItemLongClickListener(new MyCollectionItemLongClickListener(this));
        myCollectListView.setOnPullDownListener(new MyCollectionPullListener(this));
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * 加载收藏列表：先显示缓存，缓存过期再刷新
     */
    final void loadData() {
        PrintLog.printError(TAGS, "加载数据开始");
        Map<String, String> params = new HashMap<>();
        params.put("model", "collect");
        params.put("method", "list");
        params.put("fromApp", "all");
        Type type = new CollectListTypeToken(this).getType();
        // The cache key joins model, method, page name and stored customer id, so each account
        // keeps its own cache. For example, customer id "42" gives "collectlistmyCollectPage42".
        dataSource = new DataSource<>(params.get("model") + params.get("method") + "myCollectPage"
                + SharedPreUtils.getPreStringInfo(this, "user_customerId"), true, true, params, this, Collect.class, type);
        List<Collect> cacheList = dataSource.getCachedList();
        // If there is a cache, it is shown straight away. The footer is shown only when the server
        // total is larger than the cached count: a total of 25 with 20 cached shows it, and 20
        // with 20 hides it.
        if (cacheList != null && !cacheList.isEmpty()) {
            adapter.setResultList(cacheList);
            adapter.notifyDataSetChanged();
            if (dataSource.getTotalCount() > cacheList.size()) {
                myCollectListView.setShowFooter();
            } else {
                myCollectListView.setHideFooter();
            }
            showLoadingView(false);
            isRefresh = true;
            dataSource.refresh(loadCallBack);
        } else {
            isRefresh = false;
            dataSource.loadMore(loadCallBack);
        }
    }

    /**
     * 请求网络，删除该项收藏
     * @param collectId 收藏id
     */
    final void deleteThisItem(String collectId) {
        PrintLog.printError(TAGS, "删除收藏 :" + collectId);
        Map<String, String> params = new HashMap<>();
        params.put("model", "collect");
        params.put("method", "delete");
        params.put("collectId", collectId);
        // A throwaway DataSource is used only to send a raw string request.
        // DeleteCollectionCallback receives the server's reply.
        new DataSource<>(this).requestString(params, new DeleteCollectionCallback(this));
    }

    /**
     * Clicks are handled by the dedicated listener classes set in initView, so this override does
     * nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
