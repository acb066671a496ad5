/*
 * Shows a community page whose content is a CirCleListView placed inside the hotCircleLayout
 * container of the inflated index_zhucircle layout. The host activity is kept on attach, and the
 * view tree is built once in onCreateView and reused on later calls. The static inStance field
 * lets newInstance hand back the attached fragment until onDetach clears it. When loading fails, a
 * NetErrorLayout wired to a ZhuZhanCommunityRefreshListener is added into the same container.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan.CirCleListView;

import java.util.List;

/**
 * Description: 社区fragement
 */
public class ZhuZhanCommunityFragment extends BaseFragment implements
        View.OnClickListener, DataLoadListener {
    private BaseActivity mActivity;
    // 当前activity View
    private ViewGroup root;
    private int statusColor;

    /**
     * Set in onCreateView and cleared in onDetach, so it is non-null only between those two calls.
     */
    public static ZhuZhanCommunityFragment inStance;
    public static ZhuZhanCommunityFragment newInstance()
    {
        return inStance == null ?  new ZhuZhanCommunityFragment() : inStance;
    }

    //圈子父布局空间
    private RelativeLayout hotCircleLayout;
    CirCleListView cirCleListView;
    @Override
    public void onAttach(Activity activity) {
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException;
        // initView, initData and loadDataError all use this field.
        this.mActivity = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation, initView and initData run only the first time. initView must run before
        // initData, because initData adds into hotCircleLayout.
        if (root == null) {
            root = (ViewGroup) _inflater.inflate(R.layout.index_zhucircle, container, false);
            initView();
            initData();
        } else {
            // A reused root may still be attached to its previous container, and a view that has a
            // parent cannot be attached again, so that parent is emptied first.
            if (root.getParent() != null)
                ((ViewGroup) root.getParent()).removeAllViews();
        }
        TAG = "CommunityFragment";
        inStance = this;
        ButterKnife.bind(this, root);
        return root;
    }


    /**
     * @desc 初始化组件
     */
    private void initView() {
        PrintLog.printDebug(TAG,"圈子推荐页");
        hotCircleLayout = (RelativeLayout)root.findViewById(R.id.hotCircleLayout);
        statusColor = SharedPreUtils.getPreIntInfo(mActivity, "statusColor");//状态栏颜色
        // Zero means no color was stored, so the common_sort_text_sel resource is used instead.
        if (statusColor == 0) {
            statusColor = mActivity.getResources().getColor(
                    R.color.common_sort_text_sel);
        }
    }

    private void initData() {



        cirCleListView = new CirCleListView(mActivity);
        hotCircleLayout.addView(cirCleListView);

    }


    @Override
    public void onDetach() {
        super.onDetach();
        inStance = null;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void loadDataError(Boolean clearOldData) {
        PrintLog.printDebug(TAG,"加载数据失败   显示失败页面");
        mActivity.showLoadingDialog(false);
        NetErrorLayout layout = new NetErrorLayout(mActivity, new ZhuZhanCommunityRefreshListener(this));
        // The error view is added alongside the existing CirCleListView in the container; nothing
        // here removes either one.
        hotCircleLayout.addView(layout);
    }

    @Override
    public void loadDataSuccess(List list, int totalNum) {
        PrintLog.printDebug(TAG, "loadDataSuccess");



    }


    @Override
    public void onDestroy() {
        PrintLog.printDebug(TAG,"===onDestroy===");
        super.onDestroy();
    }
}
