/*
 * Hosts a community fragment for one circle component, identified by the componentId intent extra.
 * The title comes from the targetName extra, defaults to 生活圈 when empty, and is also saved to
 * shared preferences. initView sets the toolbar buttons, asks ComponentModel for the component
 * info and hands the id to the fragment. The model answers through the DataLoadListener methods,
 * which either wire the share button or hide it. Results for request codes 5 and 6 are forwarded
 * to the fragment.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.CommunityFragment;

import java.util.List;

public class RecomActivity extends BaseActivity implements DataLoadListener {
    private static final String TAGS = "RecomActivity";

    @Bind(R.id.recom_layout)
    RelativeLayout recomLayout;

    private CommunityFragment fragment;

    boolean isShare = false;

    public RecomActivity() {
        // Nuwa hotfix class reference
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "circle-index";
    }

    @Override
    protected String setTitle() {
        String targetName = getIntent().getStringExtra("targetName");
        if(CommonUtils.isEmpty(targetName)){
            targetName = "生活圈";
        }
        // The name is stored each time the title is built, so the saved value follows the circle
        // opened most recently.
        SharedPreUtils.setStringToPre(this, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_liveCircleName", targetName);
        return targetName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_circle_layout;
    }

    @Override
    public void initView() {
        showLoadingView(true, recomLayout);
        serachButton.setVisibility(View.VISIBLE);
        userInfoButton.setVisibility(View.GONE);


        shareButton.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        // componentId is null if the extra is absent, and it is passed on unchanged to both the
        // model and the fragment.
        String componentId = getIntent().getStringExtra("componentId");
        //分享标题
        ComponentModel model = new ComponentModel(this,this);
        model.getCompenInfo(componentId);
        // The fragment comes from the inflated layout by id, so it must exist when initView runs.
        // It is then given the component id and told to hide its own title view.
        fragment = (CommunityFragment) getFragmentManager().findFragmentById(R.id.myRecomFragement);
        fragment.setCompentId(componentId);
        fragment.refreshAdView(componentId);
        fragment.showPageTitltView(false);
    }

    @Override
    public void initData() {

    }
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PrintLog.printDebug(TAGS, "刷新列表数据");
        // Only RESULT_OK results are handled. Codes 6 and 5 go to the fragment. Any other code
        // reaches the base class only while isShare is set and the result did not come from the
        // login page, and isShare is then cleared.
        if (RESULT_OK== resultCode) {
            if(requestCode == 6 || requestCode == 5){
                fragment.onActivityResult(requestCode, resultCode, data);
            }else if (isShare && data != null
                    && !"loginPage".equals(data.getStringExtra("pageFrom"))) {
                super.onActivityResult(requestCode, resultCode, data);
                isShare = false;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind( this);
    }

    @Override
    public void loadDataError(Boolean needLogin) {
        // When the info fails to load, there is nothing to share, so the share button is hidden.
        shareButton.setVisibility(View.GONE);
    }

    @Override
    public void loadDataSuccess(List resultList, int totalCount) {
        // Only the first element is used as the component info, so the list must hold at least one
        // item.
        CompenInfo info = (CompenInfo)resultList.get(0);
        shareButton.setOnClickListener(new RecomShareClickListener(this,info));
    }
}
