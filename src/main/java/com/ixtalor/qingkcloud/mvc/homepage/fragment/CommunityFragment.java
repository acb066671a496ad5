/*
 * Hosts a list of recommended topics for one component id, with a title bar that has search and
 * share buttons and that takes its colours from the stored header colour. The root view is
 * inflated once and kept across view re-creation. Each later onCreateView only re-parents that
 * root and calls initData again. The component id can arrive through the constructor, setCompentId
 * or refreshAdView. When it arrives before attachment it is kept in a field, and initView applies
 * it once the view exists. Load failures come back through DataLoadListener and show a retry
 * layout.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.circle.presenter.RecomListPresenter;

import java.util.List;

public class CommunityFragment extends BaseFragment implements View.OnClickListener,
        DataLoadListener {
    /**
     * Cleared in onDetach.
     */
    public static CommunityFragment inStance;
    ImageButton recomCircleShare;

    private RelativeLayout recomTitlePart;
    private TextView recomTitleView;
    private ImageButton recomCircleSearch;

    private ViewGroup root;
    CompenInfo compenInfo;

    BaseActivity mActivity;

    private static final String TAGS = "CommunityFragment";
    RecomListPresenter recomListPresenter;
    RelativeLayout circleRecomPage;
    private String compentId;

    /**
     * The id is kept only in the field and not in an arguments bundle.
     */
    @SuppressLint("ValidFragment")
    public CommunityFragment(String compentId) {
        super();
        this.compentId = compentId;
    }

    /**
     * 默认的空构造函数
     */
    public CommunityFragment() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast means the host must be a BaseActivity, or attaching throws ClassCastException.
        mActivity = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 复用已创建的根视图，先从旧的父容器中移除
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.fragment_community, container, false);
            initView();
        } else {
            // A view can have only one parent, so the kept root is detached by clearing every
            // child of its old container.
            if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeAllViews();
            }
        }
        // Runs on every view creation, and initView must have run first, because initData
        // dereferences recomListPresenter.
        initData();
        return root;
    }

    private void initView() {
        PrintLog.printDebug(TAGS, "圈子推荐页");
        circleRecomPage = (RelativeLayout) root.findViewById(R.id.circle_recomPage);
        mActivity.showLoadingView(true, circleRecomPage);
        recomTitlePart = (RelativeLayout) root.findViewById(R.id.recom_titlePart);
        recomTitleView = (TextView) root.findViewById(R.id.recom_titleView);
        recomCircleSearch = (ImageButton) root.findViewById(R.id.recomCircle_search);
        recomCircleShare = (ImageButton) root.findViewById(R.id.recomCircle_share);
        CommonUtils.setBackgroundInHeadColor(mActivity, recomTitlePart);
        // A stored header colour of -1 gets black text and the alternate icon set, and any other
        // value gets white text.
        if (SharedPreUtils.getPreIntInfo(mActivity, "headerColor") == -1) {
            recomTitleView.setTextColor(Color.BLACK);
            recomCircleSearch.setBackgroundResource(R.mipmap.bt_top_search2);
            recomCircleShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
        } else {
            recomTitleView.setTextColor(Color.WHITE);
            recomCircleSearch.setBackgroundResource(R.mipmap.bt_top_search);
            recomCircleShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
        }
        // The presenter is itself a view, so it is added straight into the topic list layout.
        recomListPresenter = new RecomListPresenter(mActivity, compentId, "", this);
        LinearLayout topicListLayout = (LinearLayout) root
                .findViewById(R.id.recom_topicListLayout);
        topicListLayout.addView(recomListPresenter);
        recomCircleSearch.setOnClickListener(new SearchClickListener(this));
        recomCircleShare.setOnClickListener(new ShareClickListener(this));
        // Applies an id that was set while mActivity was still null, which makes refreshAdView
        // return early.
        if (!CommonUtils.isEmpty(compentId)) refreshAdView(compentId);   // asked for before the fragment was attached
    }

    public void refreshAdView(String compentId) {
        PrintLog.printDebug(TAG, "---刷新adview的数据---" + compentId);
        // The id is stored before the attachment check, so a call made before onAttach still takes
        // effect later through initView.
        this.compentId = compentId;
        if (mActivity == null) return;   // not attached yet: initView asks for it
        if (recomListPresenter != null) {
            recomListPresenter.refreshAdView(compentId);
        }
        // Fetches the component info separately, and the result is delivered through a listener
        // that wraps this fragment.
        ComponentModel componentModel = new ComponentModel(mActivity, new CompenInfoLoadListener(this));
        componentModel.getCompenInfo(compentId);
    }

    final void initData() {
        // Data already held is shown again and only checked for cache expiry, while an empty
        // presenter shows the loading view and loads from scratch.
        if (this.recomListPresenter.isHasData()) {
            recomListPresenter.setVisibility(LinearLayout.VISIBLE);
            recomListPresenter.checkCacheOut();
        } else {
            mActivity.showLoadingView(true, circleRecomPage);
            recomListPresenter.loadListDatas();
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void showPageTitltView(boolean isShow) {
        // GONE, not INVISIBLE, so the title bar gives up its space in the layout.
        if (isShow) recomTitlePart.setVisibility(View.VISIBLE);
        else recomTitlePart.setVisibility(View.GONE);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        inStance = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void resetFragment() {

    }

    @Override
    public void loadDataError(Boolean result) {
        PrintLog.printDebug(TAGS, "加载数据失败   显示失败页面");
        mActivity.showLoadingDialog(false);
        // A new error layout is appended on each failure, and its retry listener wraps this
        // fragment.
        NetErrorLayout netErrorLayout = new NetErrorLayout(mActivity, new CircleRefreshListener(this));
        circleRecomPage.addView(netErrorLayout);
    }

    @Override
    public void loadDataSuccess(List list, int count) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PrintLog.printDebug(TAGS, "==刷新该标签页面下的数据=");
        if (recomListPresenter != null) {
            // Clearing the flag forces initData down its full-reload branch instead of the cache
            // check.
            recomListPresenter.setHasData(false);
        }
        initData();
    }

    @Override
    public void onDestroy() {
        PrintLog.printDebug(TAGS, "===onDestroy===");
        super.onDestroy();
    }

    /**
     * Only stores the id, whereas refreshAdView also triggers a reload.
     */
    public void setCompentId(String compentId) {
        this.compentId = compentId;
    }
}
