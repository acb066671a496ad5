/*
 * Runs a live-broadcast list screen: a horizontal channel strip, a pull-to-refresh list, and an
 * optional ad bar and share button. The first onCreateView inflates the layout and binds views,
 * then initData sends two requests: component info to ComponentModel and the channel list to
 * ListDataModel. Component info comes back through loadDataSuccess and sets the share button, PV
 * flag, toolbar title and ad bar. List pages come back through loadListSuccess, and failures
 * through loadFail, which shows a retry layout. Tapping a channel moves the focus and asks for
 * that channel's list.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DanMuDataListener;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.ChannelAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.adapter.LiveBroAdapter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.model.ListDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:现场直播列表
 */
public class LiveBroadListFragment extends BaseFragment implements DanMuDataListener, DataLoadListener, ItemClickListener {

    private TextView toolBarTitle;
    private ComponentModel componentModel;
    List<ProgramTypeBean> channelList = new ArrayList<>();
    /**
     * Reassigned on every onCreateView, so it refers to the instance whose view was created most
     * recently.
     */
    public static LiveBroadListFragment broaInstance;
    ListDataModel listDataModel;
    @Bind(R.id.type_listView)
    RecyclerView recyclerView;
    ChannelAdapter recyclerAdapter;
    @Bind(R.id.fengexian)
    View lineView;
    @Bind(R.id.liveBroList_listView)
    ListView listView;
    private LiveBroAdapter listAdapter;
    @Bind(R.id.liveBroList_xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.liveBro_zanWuLayout)
    LinearLayout zanWuLayout;
    @Bind(R.id.liveBroList_parentView)
    RelativeLayout parentView;
    @Bind(R.id.live_broChannel)
    RelativeLayout liveBroChannel;
    private CompenInfo componentInfo;
    private NetErrorLayout errorLayout;
    HomePageActivity mActivity;
    private ViewGroup root;
    boolean loadAdData = true;
    IndexAdsBar indexAdsBar;

    String componentId;

    public LiveBroadListFragment() {
    }

    /**
     * Only this constructor sets componentId and toolBarTitle. With the no-arg one both stay null,
     * so requests carry a null id and title updates are skipped.
     */
    public LiveBroadListFragment(String componentId, TextView toolBarTitle) {
        this.componentId = componentId;
        this.toolBarTitle = toolBarTitle;
    }

    public String getComponentId() {
        return componentId;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a HomePageActivity, or this cast throws ClassCastException; setShareUrl
        // relies on its toolbar share view.
        this.mActivity = (HomePageActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root is cached, so inflation, view setup and the data requests happen only on the
        // first view creation; later calls reuse the same tree.
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.livebroad_list_layout, container, false);
            ButterKnife.bind(this, root);
            initView();
            initData();
        } else {
            // A view can have only one parent, so the cached root is detached from its previous
            // container before being returned for re-adding.
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        broaInstance=this;
        // onDestroyView unbinds and clears the bound fields, so a reused root must be bound again
        // here.
        ButterKnife.bind(this, root);
        return root;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerAdapter = new ChannelAdapter(mActivity);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setMyItemClickListener(this);
        CommonUtils.setXrefreshViewBasicProperty(xRefreshView, true, true);
        xRefreshView.setXRefreshViewListener(new LiveBroadListRefreshListener(LiveBroadListFragment.this));
        listAdapter = new LiveBroAdapter(mActivity);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new LiveBroadItemClickListener(LiveBroadListFragment.this));
    }

    /**
     * Also rerun by resetShareUrl, which repeats both requests; channel results go to
     * LiveBroadChannelLoadListener instead of this fragment.
     */
    final void initData() {
        componentModel = new ComponentModel(mActivity, this);
        componentModel.getCompenInfo(componentId);
        listDataModel = new ListDataModel(mActivity, this);
        listDataModel.getChannelList(componentId, "11", new LiveBroadChannelLoadListener(LiveBroadListFragment.this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void loadDataError(Boolean isRefresh) {
    }

    @Override
    public void loadDataSuccess(List sourceDataList, int from) {
        // Only the first element is used, and it is expected to be a CompenInfo.
        if (sourceDataList == null || sourceDataList.isEmpty()) {
            return;
        }
        componentInfo = (CompenInfo) sourceDataList.get(0);
        if (componentInfo != null && !CommonUtils.isEmpty(componentInfo.getPlatformUrl())) {
            setShareUrl(componentInfo);
        }
        // PV display is enabled when the flag is "1"; the adapter is redrawn only if it is not
        // already showing PV.
        if (componentInfo != null && "1".equals(componentInfo.getShowPv())) {
            if (listAdapter != null) {
                listAdapter.setShowPv(true);
                if (!listAdapter.isHasShowPv()) {
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
        // Falls back to the default title when the component name is empty or info is missing.
        if (toolBarTitle != null && componentInfo != null && !CommonUtils.isEmpty(componentInfo.getComponentName())) {
            toolBarTitle.setText(componentInfo.getComponentName());
        } else if (toolBarTitle != null) {
            toolBarTitle.setText("现场直播");
        }
        // The ad bar is created once, and later info loads only refresh it.
        if (componentInfo != null && "1".equals(componentInfo.getShowAdbar())) {
            if (indexAdsBar != null) {
                indexAdsBar.refreshData();
            } else {
                showAdView();
            }
        }
    }

    private void setShareUrl(CompenInfo baseInfo) {
        mActivity.getToolbarShare().setVisibility(View.VISIBLE);
        mActivity.getToolbarShare().setOnClickListener(new ShareClickListener(LiveBroadListFragment.this, baseInfo));
    }

    private void showAdView() {
        ADBar adBar = new ADBar();
        adBar.setPosition(componentId);
        adBar.setSingleAd(false);
        // The style comes from preferences, defaulting to "1" when none is stored.
        String adBarStyle = SharedPreUtils.getPreStringInfo(mActivity, "list_ad_style");
        if (CommonUtils.isEmpty(adBarStyle)) {
            adBar.setStyle("1");
        } else {
            adBar.setStyle(adBarStyle);
        }
        // The same 2.16 ratio is used in loadListSuccess to compute the ad height from the screen
        // width.
        adBar.setWidthheight("2.16");
        indexAdsBar = new IndexAdsBar(mActivity, adBar, null, loadAdData, new AdsHeaderCallback(LiveBroadListFragment.this));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Guards an empty strip; otherwise position is used as given to index channelList.
        if (channelList.isEmpty()) {
            return;
        }
        ProgramTypeBean pt = channelList.get(position);
        recyclerAdapter.setForcused(position);
        recyclerAdapter.notifyDataSetChanged();
        listDataModel.getListData(pt.getProgramTypeId(), componentId);
    }

    /**
     * The hints argument is ignored; it just reloads info and channels.
     */
    public void resetShareUrl(String hints) {
        initData();
    }

    @Override
    public void loadFail() {
        showErrorView();
    }

    @Override
    public void loadListSuccess(List list, int pageSize, int loadStatus) {
        PrintLog.printDebug(TAG, "--显示分类-- dataType " + loadStatus);
        xRefreshView.stopRefresh();
        // For an empty list with the ad visible, the empty-state layout is sized to fill the space
        // under the ad and channel strip. Example: width 1080 gives an ad of 1080/2.16 = 500; with
        // height 1920, bottom bar 126, status bar 72 and 80dp = 240px, the height is
        // 1920-500-126-240-72 = 982.
        if (list.isEmpty()) {
            if (indexAdsBar != null && indexAdsBar.isShown()) {
                int height = (int) (CommonUtils.getScreenWidth(mActivity) / 2.16);//ad的高度
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                int chanHeight = CommonUtils.dip2px(mActivity, 80);
                int topBarHeight = CommonUtils.getStatusBarHeight(mActivity);
                layoutParams.height = CommonUtils.getScreenHeight(mActivity) - height - CommonUtils.getBottomStatusHeight(mActivity) - chanHeight - topBarHeight;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                zanWuLayout.setLayoutParams(layoutParams);
            }
            zanWuLayout.setVisibility(View.VISIBLE);
            listAdapter.setResultList(new ArrayList());
        } else {
            zanWuLayout.setVisibility(View.GONE);
            listAdapter.setResultList(list);
            // A full page (size at least pageSize) keeps load-more enabled; a short page stops
            // load-more and marks loading finished.
            if (list.size() >= pageSize) {
                xRefreshView.setLoadComplete(true);
            } else {
                xRefreshView.stopLoadMore();
                xRefreshView.setLoadComplete(false);
            }
            listAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void loadDetailSuccess(Object result) {
    }

    private void showErrorView() {
        if (parentView == null) { // 视图已在onDestroyView中解绑(如页面重建时), 迟到的加载失败不再显示.
            return;
        }
        // The error layout is built and added once, then only made visible again on later
        // failures.
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        } else {
            errorLayout = new NetErrorLayout(mActivity, new RefreshCallback(LiveBroadListFragment.this));
            errorLayout.setVisibility(View.VISIBLE);
            parentView.addView(errorLayout);
        }
    }

}
