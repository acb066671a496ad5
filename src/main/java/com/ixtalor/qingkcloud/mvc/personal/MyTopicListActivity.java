/*
 * Shows the user's topics in two tabs, posts and replies, each a presenter view inside a
 * ViewPager. initView creates both presenters, registers this activity as their data listener,
 * reads the theme colour and wires the tab clicks. initData then loads the current tab's presenter
 * on first visit and otherwise only runs its cache check. currentTab, 0 or 1, is written by
 * onClick and read by changeTabStyle and initData. Results come back through loadDataSuccess and
 * loadDataError, which hide the loading view; on error the error layout replaces the pager.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.circle.presenter.MyPostPresenter;
import com.ixtalor.qingkcloud.mvc.circle.presenter.MyReplyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的话题的列表
 */

public class MyTopicListActivity extends BaseActivity implements DataLoadListener {
    @Bind(R.id.myPostTab)
    TextView postTab;
    @Bind(R.id.myPostSelect)
    View postSelectView;
    @Bind(R.id.myReplyTab)
    TextView replyTab;
    @Bind(R.id.reply_tabSelect)
    View replySelectView;

    @Bind(R.id.myTopic_viewPager)
    ViewPager viewPager;
    @Bind(R.id.activity_my_topic_list)
    RelativeLayout parentLayout;

    /**
     * Built on the first load error and added to parentLayout; later errors only make it visible
     * again.
     */
    private NetErrorLayout errorLayout;
    private MyPostPresenter postPresenter;
    private MyReplyPresenter replyPresenter;

    private static final String TAGS = "MyTopicListActivity";

    /**
     * 0 代表我发布的，1代表我回复的
     */
    int currentTab = 0;

    /**
     * 状态栏的颜色同样的为主题色
     */
    private int statusColor;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "我的话题";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_topic_list;
    }

    @Override
    public void initView() {
        // The loading view covers parentLayout before the presenters exist, and loadDataSuccess or
        // loadDataError hides it.
        showLoadingView(true,parentLayout);
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        postPresenter = new MyPostPresenter(this);
        postPresenter.setDataListener(this);
        replyPresenter = new MyReplyPresenter(this);
        replyPresenter.setDataListener(this);
        // Page order must match currentTab: index 0 is the post presenter and index 1 the reply
        // presenter, the values onClick passes to setCurrentItem.
        List<View> viewList = new ArrayList<>();
        viewList.add(postPresenter);
        viewList.add(replyPresenter);
        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(viewList);
        viewPager.setAdapter(viewPageAdapter);
        viewPager.addOnPageChangeListener(new TopicPageChangeListener(this));
        // 获取主题色
        statusColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
        if (statusColor == 0) {
            statusColor = ContextCompat.getColor(this, R.color.common_sort_text_sel);
        }

        postSelectView.setBackgroundColor(statusColor);
        replySelectView.setBackgroundColor(statusColor);
        // Only postTab gets the colour here because tab 0 is the default; changeTabStyle recolours
        // both tabs later.
        postTab.setTextColor(statusColor);

        // Both tabs route to this activity's onClick, which switches on the view id.
        postTab.setOnClickListener(this);
        replyTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        PrintLog.printDebug(TAGS, "==加载列表数据开始=" + "currentTab =" + currentTab);
        // The tab bar is styled from currentTab before any load starts.
        changeTabStyle();
        if (currentTab == 0) {
            // A presenter that has not loaded yet gets the loading view and a full load. One that
            // has loaded only checks its cache, so switching back does not reload.
            if (!postPresenter.isHadLoadData()) {
                showLoadingView(true,parentLayout);
                postPresenter.loadPostData();
            } else {
                postPresenter.checkDataOutCache();
            }
        } else {
            if (!replyPresenter.isHasLoadData()) {
                showLoadingView(true,parentLayout);
                replyPresenter.loadReplyData();
            } else {
                replyPresenter.checkDataCacheOut();
            }
        }
    }

    /**
     * 页面上方的切换栏的转到
     */
    private void changeTabStyle() {
        // The selected tab shows its underline in the theme colour and the other tab falls back to
        // #333333 with its underline gone.
        if (currentTab == 0) {
            postSelectView.setVisibility(View.VISIBLE);
            replySelectView.setVisibility(View.GONE);
            postTab.setTextColor(statusColor);
            replyTab.setTextColor(Color.parseColor("#333333"));
        } else {
            postSelectView.setVisibility(View.GONE);
            replySelectView.setVisibility(View.VISIBLE);
            replyTab.setTextColor(statusColor);
            postTab.setTextColor(Color.parseColor("#333333"));
        }
        // This makes the pager visible again after loadDataError has hidden it.
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myPostTab:
                PrintLog.printDebug(TAGS, "点击我发布的按钮");
                // currentTab is set before changeTabStyle below runs, so the style follows the new
                // tab.
                currentTab = 0;
                viewPager.setCurrentItem(currentTab);
                break;
            case R.id.myReplyTab:
                PrintLog.printDebug(TAGS, "点击我回复的按钮");
                currentTab = 1;
                viewPager.setCurrentItem(currentTab);
                break;
            default:
                break;
        }
        // This runs for every click, including unmatched ids, which restyle with the tab
        // unchanged.
        changeTabStyle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call fills them from the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void loadDataError(Boolean hasMoreData) {
        PrintLog.printDebug(TAGS, "--列表加载数据失败---");
        // The error layout is made once with a TopicRefreshListener for retry, then reused by
        // showing it again.
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(this, new TopicRefreshListener(this));
            parentLayout.addView(errorLayout);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
        showLoadingView(false);
        // The pager is hidden so only the error view shows until changeTabStyle makes the pager
        // visible again.
        viewPager.setVisibility(View.GONE);
        errorLayout.setShowErrorView(true);
    }

    @Override
    public void loadDataSuccess(List resultList, int currentPage) {
        PrintLog.printDebug(TAGS, "--列表加载数据成功---");
        // Only the loading view is hidden; resultList and currentPage are not read.
        showLoadingView(false);
    }

}
