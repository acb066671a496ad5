/*
 * Shows the circle list screen. The title comes from a stored preference with a fixed fallback, a
 * CircleListPresenter loads the list and is placed inside parentLayout, and load failures show a
 * network error view. The activity passes itself to the presenter as the DataLoadListener, so the
 * presenter's results come back through loadDataError and loadDataSuccess.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.presenter.CircleListPresenter;

import java.util.List;

/**
 * 描述：圈子列表
 */
public class CircleListActivity extends BaseActivity implements DataLoadListener {

    private static final String TAGS = "CircleListActivity";
    @Bind(R.id.activity_circle_list)
    RelativeLayout parentLayout;
    CircleListPresenter presenter;
    private NetErrorLayout errorLayout;

    public CircleListActivity() {
        // references the hotfix hack class from another dex
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAGS, "初始化圈子列表");
        showLoadingView(true, parentLayout);
        // An empty or missing stored name falls through to the fixed title 生活圈 in the else branch.
        String liveCircleName = SharedPreUtils.getPreStringInfo(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_liveCircleName");
        if (!CommonUtils.isEmpty(liveCircleName)) {
            mCenterTitleView.setText(liveCircleName);
        } else {
            mCenterTitleView.setText("生活圈");
        }
        shareButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        presenter = new CircleListPresenter(this, null, this);
        presenter.loadListDatas();
        // The presenter is itself added as a child view, so its load request is started before it
        // is attached to the root layout.
        parentLayout.addView(presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void loadDataError(Boolean isMore) {
        PrintLog.printDebug(TAGS, "加载数据失败  显示错误页面");
        // The error view is created and attached only on the first failure; later failures reuse
        // it by making it visible again instead of adding a second copy.
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(this, new CircleListRefreshListener(this));
            parentLayout.addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }
    }

    @Override
    public void loadDataSuccess(List list, int dataSize) {
        PrintLog.printDebug(TAGS, "加载数据成功---");
    }
}
