/*
 * Shows an image-text list screen made of a horizontal channel strip above a pull-to-refresh
 * ListView of items. initData reads componentId from the intent and asks ComponentModel for the
 * component's info and ListDataModel for its channel list. The component info comes back through
 * loadDataSuccess, which sets the title, the share button, the page-view display and the ad bar.
 * Tapping a channel asks ListDataModel for that channel's items, and loadListSuccess fills the
 * list. A failure from the models reaches loadFail, which shows a NetErrorLayout with a retry
 * listener.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DanMuDataListener;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.ChannelAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.LiveBroAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.model.ListDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：图文列表
 */
public class ImgTextListActivity extends BaseActivity implements DanMuDataListener, DataLoadListener, ItemClickListener {

    //组件
    @Bind(R.id.type_listView)
    RecyclerView recyclerView;
    @Bind(R.id.fengexian)
    View lineView;
    @Bind(R.id.liveBroList_listView)
    ListView listView;
    @Bind(R.id.liveBroList_xRefreshView)
    XRefreshView xRefreshView;//刷新加载视图
    @Bind(R.id.liveBroList_parentView)
    RelativeLayout parentView;
    @Bind(R.id.liveBro_zanWuLayout)
    LinearLayout zanWuLayout;

    /**
     * Created in initData, so channel clicks and list requests depend on initData having run.
     */
    ListDataModel listDataModel;
    private LiveBroAdapter listAdapter;
    private NetErrorLayout errorLayout;
    private ComponentModel componentModel;
    private CompenInfo componentInfo;//组件信息
    /**
     * Read by position in onItemClick; while it is empty, channel clicks do nothing.
     */
    List<ProgramTypeBean> channelList = new ArrayList<ProgramTypeBean>();
    ChannelAdapter recyclerAdapter;

    @Bind(R.id.live_broChannel)
    RelativeLayout liveBroChannel;
    String componentId;

    IndexAdsBar indexAdsBar;
    /**
     * Passed unchanged to the IndexAdsBar constructor in showAdView.
     */
    boolean loadAdData = true;//是否加载广告

    @Override
    protected int getLayoutId() {
        return R.layout.livebroad_list_layout;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasToolBar() {
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        this.pageCode = "infolive-list";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAG, "加载布局文件开始");
        serachButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerAdapter = new ChannelAdapter(this);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setMyItemClickListener(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true, true);
        xRefreshView.setXRefreshViewListener(new ImgTextRefreshListener(this));
        listAdapter = new LiveBroAdapter(this);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new ImgTextItemClickListener(this));
    }


    @Override
    public void initData() {
        // May be null if the extra is absent; it keys both model requests and is used as the ad
        // position.
        componentId = getIntent().getStringExtra("componentId");
        componentModel = new ComponentModel(this, this);
        componentModel.getCompenInfo(componentId);
        listDataModel = new ListDataModel(this, this);
        // The channel list result goes to ImgTextChannelListener rather than to this activity's
        // loadDataSuccess.
        listDataModel.getChannelList(componentId, "11", new ImgTextChannelListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_share:
                // componentInfo is set only in loadDataSuccess, which is also the only place the
                // share button is made visible, and only when the platform URL is non-empty.
                shareAction(this, null, componentInfo.getComponentName() + "_晨星视听", "更多精彩，尽在晨星视听!", null, componentInfo.getPlatformUrl(), "imageText");
                break;
        }
    }

    @Override
    public void loadDetailSuccess(Object result) {

    }

    @Override
    public void loadDataError(Boolean isRefresh) {
        PrintLog.printDebug(TAG, "----获取组件信息异常了-----");
    }

    @Override
    public void loadDataSuccess(List resultList, int dataType) {
        // On a null or empty result, the title, share button and ads are left as they were.
        if (resultList == null || resultList.isEmpty()) {
            return;
        }
        // Only the first element is used, and the cast assumes the list holds CompenInfo objects.
        componentInfo = (CompenInfo) resultList.get(0);
        if (componentInfo != null && !CommonUtils.isEmpty(componentInfo.getPlatformUrl())) {
            shareButton.setVisibility(View.VISIBLE);
        }
        if (componentInfo != null && "1".equals(componentInfo.getShowPv())) {
            if (listAdapter != null) {
                listAdapter.setShowPv(true);
                // Redraws only when the adapter has not already shown page views, which avoids a
                // redundant refresh.
                if (!listAdapter.isHasShowPv()) {
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
        if (componentInfo != null && !CommonUtils.isEmpty(componentInfo.getComponentName())) {
            mCenterTitleView.setText(componentInfo.getComponentName());
        } else {
            // Fallback title for when there is no info or the component name is empty.
            mCenterTitleView.setText("现场直播");
        }
        //判断是否展示广告
        if (componentInfo != null && "1".equals(componentInfo.getShowAdbar())) {
            showAdView();
        }
    }

    /**
     * Builds a multi-ad bar keyed by componentId, uses the "ad_style" intent extra as its style
     * (default "1"), and hands loading to IndexAdsBar with a callback.
     */
    private void showAdView() {
        ADBar adBar = new ADBar();
        adBar.setPosition(componentId);//用组件Id
        adBar.setSingleAd(false);
        String styleValue = this.getIntent().getStringExtra("ad_style");//设置广告的样式
        if (CommonUtils.isEmpty(styleValue)) {
            adBar.setStyle("1");
        } else {
            adBar.setStyle(styleValue);
        }
        // Width-to-height ratio; a 1080 px wide bar would be about 500 px tall.
        adBar.setWidthheight("2.16");//广告宽高比
        indexAdsBar = new IndexAdsBar(ImgTextListActivity.this, adBar, null, loadAdData, new ImgTextAdsBarCallback(this));
    }

    @Override
    public void onItemClick(View view, int postion) {
        if (channelList.isEmpty()) {
            return;
        }
        // The tapped position indexes channelList; the chip is highlighted before that channel's
        // items are requested.
        ProgramTypeBean entity = channelList.get(postion);
        recyclerAdapter.setForcused(postion);
        recyclerAdapter.notifyDataSetChanged();
        listDataModel.getListData(entity.getProgramTypeId(), componentId);
    }

    @Override
    public void loadFail() {
        showErrorView();
    }

    @Override
    public void loadListSuccess(List resultList, int componentId, int dataType) {
        // Results with dataType 10001 are ignored entirely, so the refresh spinner is not stopped
        // for them.
        if (10001 != dataType) {
            xRefreshView.stopRefresh();
            if (resultList.isEmpty()) {
                int adHeight = (int) (CommonUtils.getScreenWidth(this) / 2.16);
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                relParams.height = CommonUtils.getScreenHeight(this) - adHeight - CommonUtils.getBottomStatusHeight(this) - CommonUtils.dip2px(this, 80) - CommonUtils.getStatusBarHeight(this);
                relParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // An empty result shows the empty-state layout and gives the adapter a fresh empty
                // list so old items disappear.
                zanWuLayout.setVisibility(View.VISIBLE);
                listAdapter.setResultList(new ArrayList());
                listAdapter.notifyDataSetChanged();
            } else {
                zanWuLayout.setVisibility(View.GONE);
                listAdapter.setResultList(resultList);
                // Here componentId is the int parameter, which shadows the String field. If it is
                // 20 and 20 or more items arrive, loading is marked complete. With 15 items, the
                // load-more footer stops but further loads stay allowed.
                if (resultList.size() >= componentId) {
                    xRefreshView.setLoadComplete(true);
                } else {
                    xRefreshView.stopLoadMore();
                    xRefreshView.setLoadComplete(false);
                }
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    //显示错误页面
    private void showErrorView() {
        // The error layout is reused once it exists; it is created and added to parentView only on
        // the first failure, so repeated failures do not stack layouts.
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        } else {
            errorLayout = new NetErrorLayout(this, new ImgTextRetryListener(this));
            errorLayout.setVisibility(View.VISIBLE);
            parentView.addView(errorLayout);
        }
    }
}
