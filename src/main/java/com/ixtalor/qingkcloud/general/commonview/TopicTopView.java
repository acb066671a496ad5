/*
 * Builds the header shown above a recommended topic list, with an ad slot on top and a hot-circle
 * section below it. The constructor lays out the views, shows any cached circle list, then asks
 * DataSource to refresh, which answers through loadList. addAdView creates an IndexAdsBar that
 * answers through callBack, where the bar is inserted only if it holds ads. refreshListData
 * reloads both parts, and taps open a circle detail route or the full circle list.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.CircleListActivity;
import com.ixtalor.qingkcloud.mvc.circle.adapter.HotCircleAdapter;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 推荐话题列表的头部：广告位 + 热门圈子
 */
public class TopicTopView extends LinearLayout implements ListLoadCallback<CircleBean>,
        IndexAdsBar.ListCallBack, ItemClickListener, View.OnClickListener {
    private static final String TAG = "TopicTopView";
    private Context context;
    private String compentId;
    private DataLoadListener dataListener;
    private FrameLayout adLayout;
    private IndexAdsBar indexAdsBar;
    private LinearLayout hotCirclePart;
    private HotCircleAdapter hotCircleAdapter;
    private List<CircleBean> hotCircleList;
    private DataSource<CircleBean> mDataSource;

    public TopicTopView(Context context, String compentId, DataLoadListener dataListener) {
        super(context);
        this.context = context;
        this.compentId = compentId;
        this.dataListener = dataListener;
        initView();
        loadHotCircles();
    }

    private void initView() {
        setOrientation(VERTICAL);
        adLayout = new FrameLayout(context);
        addView(adLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int padding = CommonUtils.dip2px(context, 12);
        hotCirclePart = new LinearLayout(context);
        hotCirclePart.setOrientation(VERTICAL);
        hotCirclePart.setBackgroundColor(Color.WHITE);
        // The section stays hidden until setHotCircles receives a non-empty list.
        hotCirclePart.setVisibility(View.GONE);
        addView(hotCirclePart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("热门圈子");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(16);
        // Weight 1 on the title pushes the 更多 label to the right end of the title bar.
        titleBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView more = new TextView(context);
        more.setText("更多 >");
        more.setTextColor(Color.parseColor("#848484"));
        more.setTextSize(13);
        // This is the only view given this click listener, so onClick always means the 更多 label
        // was tapped.
        more.setOnClickListener(this);
        titleBar.addView(more);
        hotCirclePart.addView(titleBar);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setPadding(padding, 0, padding, padding);
        hotCircleAdapter = new HotCircleAdapter(context);
        hotCircleAdapter.setMyItemClickListener(this);
        recyclerView.setAdapter(hotCircleAdapter);
        hotCirclePart.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 请求并显示广告位
     */
    public void addAdView(String adId) {
        // Clearing first removes any previous ad bar, so an empty id leaves the slot empty.
        adLayout.removeAllViews();
        if (CommonUtils.isEmpty(adId)) {
            return;
        }
        ADBar adBar = new ADBar();
        adBar.setPosition(adId);
        adBar.setSingleAd(false);
        String adBarStyle = SharedPreUtils.getPreStringInfo(context, "list_ad_style");
        // The stored ad style is used when present, and style "1" otherwise. The 2.16 ratio below
        // matches the height computed in callBack.
        adBar.setStyle(CommonUtils.isEmpty(adBarStyle) ? "1" : adBarStyle);
        adBar.setWidthheight("2.16");
        // The bar is not added to the layout here. It is added in callBack once it reports its
        // ads.
        indexAdsBar = new IndexAdsBar(context, adBar, null, true, this);
    }

    /**
     * 广告加载完成，有广告时加到头部
     */
    @Override
    public void callBack(IndexAdsBar adsBar) {
        // The slot must still be empty and the bar must hold ads. So a bar with no ads is never
        // shown, and a repeated callback does not add the bar again.
        if (adLayout.getChildCount() == 0 && adsBar.adsList != null && !adsBar.adsList.isEmpty()) {
            // The height is the screen width divided by 2.16, so a screen 1080 pixels wide gives
            // 500 pixels.
            int height = (int) (CommonUtils.getScreenWidth(context) / 2.16);
            adLayout.addView(adsBar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        }
    }

    /**
     * 加载热门圈子：先显示缓存，再刷新
     */
    private void loadHotCircles() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "circel");
        params.put("method", "list");
        // The cache key joins model, method, a fixed tag and compentId, so each component id keeps
        // its own cached list.
        mDataSource = new DataSource<>(params.get("model") + params.get("method") + "topicTop" + compentId, true, false,
                params, context, CircleBean.class, new TypeToken<List<CircleBean>>() {
        }.getType());
        List<CircleBean> cacheList = mDataSource.getCachedList();
        // Showing the cached list first fills the section before the refresh result arrives
        // through loadList.
        if (cacheList != null && !cacheList.isEmpty()) {
            setHotCircles(cacheList);
        }
        mDataSource.refresh(this);
    }

    /**
     * 下拉刷新时重新加载
     */
    public void refreshListData() {
        // Both parts are checked because indexAdsBar exists only after addAdView received a
        // non-empty id.
        if (mDataSource != null) {
            mDataSource.refresh(this);
        }
        if (indexAdsBar != null) {
            indexAdsBar.refreshData();
        }
    }

    public boolean isHasHoteCircle() {
        return hotCircleList != null && !hotCircleList.isEmpty();
    }

    private void setHotCircles(List<CircleBean> list) {
        hotCircleList = list;
        hotCircleAdapter.setDataList(list);
        hotCircleAdapter.notifyDataSetChanged();
        // A null or empty list hides the whole section, title included.
        hotCirclePart.setVisibility(isHasHoteCircle() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadList(List<CircleBean> list) {
        setHotCircles(list);
        if (dataListener != null) {
            // A null list is reported to the listener with a count of 0.
            dataListener.loadDataSuccess(list, list == null ? 0 : list.size());
        }
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // Only logs the error, so whatever list was last shown, such as the cached one, stays on
        // screen.
        PrintLog.printError(TAG, "热门圈子加载失败:" + msg);
    }

    @Override
    public void retLoad(String ret) {
    }

    @Override
    public void loadString(String result) {
    }

    /**
     * 点击热门圈子进入圈子详情
     */
    @Override
    public void onItemClick(View view, int position) {
        // Guards against positions outside the current list, because each load replaces
        // hotCircleList.
        if (hotCircleList == null || position < 0 || position >= hotCircleList.size()) {
            return;
        }
        CircleBean bean = hotCircleList.get(position);
        // Circles without an id are skipped. Otherwise the id is passed as the circleId parameter
        // of the circleDetailPage route.
        if (CommonUtils.isEmpty(bean.getCircelId())) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("circleId", bean.getCircelId());
        RouteNavigator.buildSchemeUrl(context, "circleDetailPage", params, true);
    }

    /**
     * 更多：全部圈子
     */
    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, CircleListActivity.class));
    }
}
