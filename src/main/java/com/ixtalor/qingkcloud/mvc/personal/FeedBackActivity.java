/*
 * Lists the user's feedback entries from a cached DataSource and reloads them when another
 * activity returns RESULT_OK. initView sets up the feedback toolbar button, the adapter and the
 * pull-down listener. initData shows any cached entries and refreshes only when the cache has
 * expired, or else loads the first page through FeedBackLoadCallback.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.FeedBack;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.commonview.pullToRefreshView.PullToRefreshListView;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.personal.adapter.FeedBackAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
  * description 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    private static final String TAGS = "FeedBackActivity";

    public static final int REQUEST_CODE = 1;
    @Bind(R.id.feedback_listView)
    PullToRefreshListView feedbackListView;
    @Bind(R.id.feedback_noContent)
    LinearLayout feedbackNoContent;
    @Bind(R.id.feedback_layout)
    RelativeLayout feedbackLayout;


    DataSource<FeedBack> dataSource;
    FeedBackAdapter adapter;
    ListLoadCallback<FeedBack> loadCallBack = new FeedBackLoadCallback(this);
    /**
     * True only when initData issues a refresh over cached data; false before a first page load.
     */
    boolean isRefresh = false;

    public FeedBackActivity() {
        Class<Hack> hackClass = Hack.class;
    }


    @Override
    protected String setTitle() {
        return "意见反馈";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "feedback-list";

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView() {
        showLoadingView(true, feedbackLayout);
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);

        //1.右上角按钮  编辑按钮就要显示
        feedBackButton.setVisibility(View.VISIBLE);
        // Unlike the four hidden buttons, the feedback button is shown, and its clicks go to
        // FeedBackEditClickListener.
        feedBackButton.setOnClickListener(new FeedBackEditClickListener(this));
        adapter = new FeedBackAdapter(this);
        // The adapter is set on the inner ListView returned by getListView, not on the
        // pull-to-refresh wrapper.
        feedbackListView.getListView().setAdapter(adapter);
        feedbackListView.setOnPullDownListener(new FeedBackPullDownListener(this));

    }

    @Override
    public void initData() {
        PrintLog.printError(TAGS, "加载数据开始");
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("model", "feedback");
        paramMap.put("method", "list");
        /**说明是用来获取泛型里的Type类型，里面显示的就是这条语句中所需的类型，和其中的参数。*/
        Type type = new FeedBackListType(this).getType();

        /**获得dataSource */
        dataSource = new DataSource<FeedBack>(paramMap.get("model") + paramMap.get("method") + SharedPreUtils.getPreStringInfo(this, "user_customerId"), true, true, paramMap, this, FeedBack.class, type);
        /**获得缓存*/
        List<FeedBack> columnList = dataSource.getCachedList();
        // A null cache and an empty cache are both treated as no cache and fall through to a first
        // page load.
        if (columnList != null && !columnList.isEmpty()) {
            PrintLog.printError(TAGS, "从缓存中获取到数据");
            feedbackNoContent.setVisibility(View.GONE);
            feedbackListView.setVisibility(View.VISIBLE);
            adapter.setResultList(columnList);
            adapter.notifyDataSetChanged();
            // The footer is shown when the total count exceeds the cached rows: 10 cached of 30
            // shows it, and 30 of 30 hides it.
            if (dataSource.getTotalCount() > columnList.size()) {
                //显示加载更多
                feedbackListView.setShowFooter();
            } else {
                //隐藏
                feedbackListView.setHideFooter();
            }
            // A fresh cache is shown as it is and the overlay is hidden here; an expired cache
            // stays under the overlay while the refresh runs.
            if (dataSource.isExpired()) {
                isRefresh = true;
                dataSource.refresh(loadCallBack);
            } else {
                showLoadingView(false);
            }
        } else {
            isRefresh = false;
            dataSource.loadMore(loadCallBack);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any activity that returns RESULT_OK to this one triggers
        // the reload.
        if (resultCode == RESULT_OK) {
            showLoadingView(true, feedbackLayout);
            //刷新页面，更新数据
            new Handler().postDelayed(new FeedBackRefreshTask(this), 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //选择初始化ButterKnife
        ButterKnife.bind(this);
    }

}
