/*
 * A RelativeLayout that hosts a broadcast detail page: a tab row, a ViewPager of sub-pages and a
 * bottom bar with share, like and comment entry. The constructors inflate and bind the layout, and
 * initPageInfo must then be called to build the page list. The page order depends on the type:
 * "mixLive" puts a program page first, while any other type starts with comments and may end with
 * a mall page. loadPageData(position) restyles the tabs, lazily loads the selected page and
 * restarts the timer of the program or comment page. The bean passed to setCurrentBroadBean feeds
 * the description page and sharing.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.listener.LoadDataListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.LikeAnimationView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：导播间详情页 容器页面
 */
public class LiveBroDetailPresenter extends RelativeLayout implements View.OnClickListener, LoadDataListener, DataLoadListener {
    /**
     * Used to inflate the layout, build the sub-pages and read resources, and cast to the hosting
     * activities in onClick and isShowTab.
     */
    Context context;
    @Bind(R.id.tab_zhibo)
    SuperTextView tabZhibo;
    @Bind(R.id.tab_chat)
    SuperTextView tabChat;
    @Bind(R.id.tab_introduce)
    SuperTextView tabIntroduce;
    @Bind(R.id.tab_playBack)
    SuperTextView tabPlayBack;
    @Bind(R.id.tab_sell)
    SuperTextView tabSell;
    @Bind(R.id.bt_share)
    ImageView btShare;
    @Bind(R.id.bt_like)
    LikeAnimationView btLike;
    @Bind(R.id.comment_content_textview)
    TextView commentTextview;
    @Bind(R.id.liveBro_viewPager)
    ViewPager viewPager;
    @Bind(R.id.liveBro_bottomChatView)
    RelativeLayout bottomChatView;//底部评论
    @Bind(R.id.detail_likeNum)
    SuperTextView detailLikeNum;
    @Bind(R.id.liveBroDei_rootLayout)
    RelativeLayout rootLayout;

    /**
     * isShowTab compares its tabName with these two keys to show or hide the playback and mall
     * tabs.
     */
    public static final String TAB_PLAYBACK = "tab_playback";
    public static final String TAB_MALLSELL = "tab_mallSell";

    LiveBroadIntroCommentPresent commentPresent;//评论交互view
    private LiveProgramPresenter liveProgramPresenter;//节目单
    private DesPresenter desPresenter;//简介view
    private PlayBackPresenter playBackPresenter;//回看
    private MallPresenter mallPresenter;//商城

    /**
     * Pages backing the adapter, in tab order; onClick and startTimeTasks use fixed indexes that
     * rely on this order.
     */
    private List<View> viewList;
    private ViewPageAdapter viewPageAdapter;

    /**
     * False only when liveType is "mixLive"; it decides whether the program page exists and
     * therefore the index of every other page.
     */
    private boolean isVideoPage;//是否是视频直播
    private String liveBroadId;

    public LiveBroDetailPresenter(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is attached directly to this view, so ButterKnife.bind(this) can then find
        // every bound id inside it.
        LayoutInflater.from(context).inflate(R.layout.livebro_detaillayout, this);
        ButterKnife.bind(this);
        // The rules place the pager between the tab row and the bottom chat bar, so the bar does
        // not cover page content.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, R.id.liveBro_bottomChatView);
        params.addRule(RelativeLayout.BELOW, R.id.liveBro_tabs);


        viewPager.setLayoutParams(params);

        setBottomMargin();
    }

    // 设置底部间距
    public void setBottomMargin() {
        //设置评论输入框的底边距
        int height = CommonUtils.getBottomStatusHeight(context);
        // Only when a bottom bar height is reported (above 0) is the comment bar laid out again,
        // 96 design pixels tall scaled by AutoUtils and lifted by that height; for example, a
        // height of 120 gives bottomMargin 120. With 0 the XML layout stays.
        if (height > 0) {
            LayoutParams commentParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (96.0f * AutoUtils.getPercentHeight1px()));
            commentParams.bottomMargin = height;
            commentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Lets children of the bar draw outside its bounds.
            bottomChatView.setClipChildren(false);
            bottomChatView.setLayoutParams(commentParams);
        }
    }

    /**
     * Every constructor ends in initView, so the views are bound before any public method runs.
     */
    public LiveBroDetailPresenter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LiveBroDetailPresenter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * @param liveBroadId 内容id
     * @param liveType    视频或图文类型
     */
    public void initPageInfo(String liveBroadId, String liveType) {
        this.liveBroadId = liveBroadId;
        // Any other value, null included, counts as a video broadcast.
        if ("mixLive".equals(liveType)) {
            isVideoPage = false;
        } else {//视频直播
            isVideoPage = true;
        }
        // Resulting order: for mixLive it is program, comment, description, playback (0 to 3); for
        // video it is comment, description, playback, mall (0 to 3).
        viewList = new ArrayList<>();
        if (!isVideoPage) {
            liveProgramPresenter = new LiveProgramPresenter(context, liveBroadId, this);
            viewList.add(liveProgramPresenter);
            tabZhibo.setVisibility(View.VISIBLE);
        } else {
            tabZhibo.setVisibility(View.GONE);
            // The mall page is created here but appended only after playback, so it stays last.
            mallPresenter = new MallPresenter(context, liveBroadId, this);
        }
        // The comment page always receives the "mixLive" type string, whatever liveType was.
        commentPresent = new LiveBroadIntroCommentPresent(context, "mixLive", liveBroadId);
        viewList.add(commentPresent);
        desPresenter = new DesPresenter(context);
        viewList.add(desPresenter);

        playBackPresenter = new PlayBackPresenter(context, this.liveBroadId, this, this);
        viewList.add(playBackPresenter);
        // Playback data is requested at once, not on first selection of its tab.
        playBackPresenter.loadListData();

        if (isVideoPage) {
            viewList.add(mallPresenter);
            mallPresenter.loadListData();
        }


        viewPageAdapter = new ViewPageAdapter(context);
        viewPager.setAdapter(viewPageAdapter);

        viewPageAdapter.setViewList(viewList);
        // The list is handed over after the adapter is attached, so the notify call is what makes
        // the pager pick up the pages.
        viewPageAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new LiveBroDetailPageListener(LiveBroDetailPresenter.this));

        tabZhibo.setOnClickListener(this);
        tabChat.setOnClickListener(this);
        tabIntroduce.setOnClickListener(this);
        tabPlayBack.setOnClickListener(this);
        tabSell.setOnClickListener(this);
        btShare.setOnClickListener(this);
        btLike.setOnClickListener(this);
        commentTextview.setOnClickListener(this);

        // The pager starts at index 0, so the page there is loaded and its tab styled here:
        // comments for video, the program list for mixLive.
        if (isVideoPage) {
            commentPresent.loadListData();
            changeTabStyle(tabChat);
        } else {
            liveProgramPresenter.loadListData();
            changeTabStyle(tabZhibo);
        }
    }

    //切换到评论滑页
    public void changeTab() {
        // If the comment page is already shown, a refresh task is posted 1000 ms later. Otherwise
        // the pager jumps to the comment page, and a delayed task is posted only if comments were
        // loaded before. new Handler() binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        int position = viewPager.getCurrentItem();
        View currentView = viewList.get(position);
        PrintLog.printDebug("LiveBroDetailPresenter", "-position--");
        if (currentView instanceof LiveBroadIntroCommentPresent) {
            new Handler().postDelayed(
                    new CommentRefreshTask(this),
                    1000L);
        } else {
            PrintLog.printDebug("LiveBroDetailPresenter", "-ZHIzh执行该方法--");
            if (isVideoPage) {
                // Index 0 for video and 1 for mixLive is where initPageInfo put the comment page.
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(1);
            }
            if (commentPresent.isHasLoadData()) {
                new Handler().postDelayed(
                        new CommentRefreshRunnable(this),
                        1000L);
            }
        }
    }

    /**
     * 描述:评论滑页中刷新数据
     */
    public void refreshCommentData() {
        int position = viewPager.getCurrentItem();
        View currentView = viewList.get(position);
        PrintLog.printDebug("LiveBroDetailPresenter", "-position--");
        // Does nothing unless the comment page is the one on screen.
        if (currentView instanceof LiveBroadIntroCommentPresent) {
            commentPresent.refreshListData();
        }
    }

    /**
     * 描述：加载数据 position代表要加载数据的滑页数
     */
    final void loadPageData(int position) {
        // Type 3 falls into the "all" branch, stopping both the program and comment timers before
        // the selected page restarts its own.
        stopTimerTasks(3);//停滞定时任务
        View currentView = viewList.get(position);
        // Example: mixLive at position 1 reaches the comment branch, which highlights tabChat,
        // loads comments if none were loaded and starts their timer.
        if (currentView instanceof LiveProgramPresenter) {
            changeTabStyle(tabZhibo);
            liveProgramPresenter.startTimeTask();
        } else if (currentView instanceof LiveBroadIntroCommentPresent) {
            changeTabStyle(tabChat);
            if (!commentPresent.isHasLoadData()) {
                commentPresent.loadListData();
            }
            commentPresent.startTimerTask();
        } else if (currentView instanceof DesPresenter) {
            changeTabStyle(tabIntroduce);
            if (!desPresenter.isHasSetData()) {
                // With no bean set yet nothing is filled in, and the check runs again on the next
                // selection.
                if (currentBroadBean != null) {
                    desPresenter.setContent(currentBroadBean.getDetailContent(), currentBroadBean.getModernTitle());
                }
            }
        } else if (currentView instanceof PlayBackPresenter) {
            changeTabStyle(tabPlayBack);
            // Playback reloads only when it has no cached list.
            if (!playBackPresenter.isHasCache()) {
                playBackPresenter.loadListData();
            }
        } else if (currentView instanceof MallPresenter) {
            changeTabStyle(tabSell);
            if (!mallPresenter.isHasLoadData()) {
                mallPresenter.loadListData();
            }
        }
    }

    public LiveBroadIntroCommentPresent getCommentPresent() {
        return commentPresent;
    }

    // taskType：1 节目单，2 评论，其他 全部
    public void stopTimerTasks(int taskType) {
        // The null checks cover calls made before initPageInfo, and the program page that exists
        // only for mixLive.
        if (taskType == 1) {
            if (liveProgramPresenter != null) {
                liveProgramPresenter.cancelTimeTask();
            }
        } else if (taskType == 2) {
            if (commentPresent != null) {
                commentPresent.stopTimerTask();
            }
        } else {
            if (liveProgramPresenter != null) {
                liveProgramPresenter.cancelTimeTask();
            }
            if (commentPresent != null) {
                commentPresent.stopTimerTask();
            }
        }
    }

    /**
     * 描述：改变tab风格
     */
    private void changeTabStyle(SuperTextView checkedTab) {

        // Every tab is reset to the normal colour, 32 design pixels scaled by width, no fake bold
        // and state 2 off; setThemeColor then styles the chosen tab.
        tabZhibo.setShowState2(false);
        tabZhibo.setTextColor(getResources().getColor(R.color.livebro_tab_normal));
        tabZhibo.getPaint().setFakeBoldText(false);
        tabZhibo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32.0f * AutoUtils.getPercentWidth1px());

        tabChat.setShowState2(false);
        tabChat.setTextColor(getResources().getColor(R.color.livebro_tab_normal));
        tabChat.getPaint().setFakeBoldText(false);
        tabChat.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32.0f * AutoUtils.getPercentWidth1px());

        tabIntroduce.setShowState2(false);
        tabIntroduce.setTextColor(getResources().getColor(R.color.livebro_tab_normal));
        tabIntroduce.getPaint().setFakeBoldText(false);
        tabIntroduce.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32.0f * AutoUtils.getPercentWidth1px());

        // Playback and mall tabs are reset only while visible, since isShowTab may hide them.
        if (tabPlayBack.getVisibility() == View.VISIBLE) {
            tabPlayBack.setShowState2(false);
            tabPlayBack.setTextColor(getResources().getColor(R.color.livebro_tab_normal));
            tabPlayBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32.0f * AutoUtils.getPercentWidth1px());
            tabPlayBack.getPaint().setFakeBoldText(false);
        }
        if (tabSell.getVisibility() == View.VISIBLE) {
            tabSell.setShowState2(false);
            tabSell.setTextColor(getResources().getColor(R.color.livebro_tab_normal));
            tabSell.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32.0f * AutoUtils.getPercentWidth1px());
            tabSell.getPaint().setFakeBoldText(false);
        }

        setThemeColor(checkedTab);
    }

    public void startTimeTasks() {
        // Only the timer of the current page is restarted: for video the comment page at 0, and
        // for mixLive the program page at 0 or the comment page at 1. Any other position starts
        // nothing.
        int position = viewPager.getCurrentItem();
        if (isVideoPage) {
            if (position == 0) {
                commentPresent.startTimerTask();
            }
        } else {
            if (position == 0) {
                liveProgramPresenter.startTimeTask();
            } else if (position == 1) {
                commentPresent.startTimerTask();
            }
        }
    }

    @Override
    public void loadDataError(Boolean flag) {

    }

    @Override
    public void loadDataSuccess(List dataList, int totalCount) {
    }

    @Override
    public void isShowTab(boolean isShow, String tabName) {
        // Hiding a tab also removes its page from viewList and notifies the adapter, which shifts
        // every later page down one index.
        if (TAB_PLAYBACK.equals(tabName)) {
            if (isShow) {
                tabPlayBack.setVisibility(View.VISIBLE);
                // With more than one playback item (totalCount > 1) the activity is asked to show
                // its next button. The context must be a LiveVideoBroadDetailActivity, or the cast
                // throws.
                int totalCount = playBackPresenter.getTotalCount();
                if (totalCount > 1) {
                    ((LiveVideoBroadDetailActivity) context).setShowNextButton();
                }
            } else {
                tabPlayBack.setVisibility(View.GONE);
                viewList.remove(playBackPresenter);
                viewPageAdapter.notifyDataSetChanged();
            }
        } else if (TAB_MALLSELL.equals(tabName)) {
            if (isShow) {
                tabSell.setVisibility(View.VISIBLE);
            } else {
                tabSell.setVisibility(View.GONE);
                viewList.remove(mallPresenter);
                viewPageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Tab clicks only move the pager. In mixLive every index is one higher because the program
        // page holds 0, so tab_introduce goes to 1 for video and 2 for mixLive.
        switch (view.getId()) {
            case R.id.tab_zhibo:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_chat:
                // The chat tab is highlighted at once, before the page change.
                setThemeColor(tabChat);
                int position1 = isVideoPage ? 0 : 1;
                viewPager.setCurrentItem(position1);
                break;
            case R.id.tab_introduce:
                int position2 = isVideoPage ? 1 : 2;
                viewPager.setCurrentItem(position2);
                break;
            case R.id.tab_playBack:
                int position3 = isVideoPage ? 2 : 3;
                viewPager.setCurrentItem(position3);
                break;
            case R.id.tab_sell:
                int position4 = isVideoPage ? 3 : 4;
                viewPager.setCurrentItem(position4);
                break;
            case R.id.bt_share:
                // Without a bean the share click does nothing. The small image is shared only when
                // getIsUsedImg is "1"; otherwise an empty string is passed.
                if (currentBroadBean != null) {
                    String shareImg = "";
                    if ("1".equals(currentBroadBean.getIsUsedImg())) {
                        shareImg = currentBroadBean.getSmallImg();
                    }
                    ((BaseActivity) context).shareAction(context, null, currentBroadBean.getModernTitle(),
                            currentBroadBean.getShareContent(), shareImg, currentBroadBean.getPlatformUrl(), "modern");
                }
                break;
            case R.id.bt_like:
                // The animation plays locally, and the like itself is handed to the activity.
                btLike.start();
                ((LiveVideoBroadDetailActivity) context).addLike();
                break;
            case R.id.comment_content_textview:
                // The reply input opens only when skipLoginPage returns false.
                if (!CommonUtils.skipLoginPage(context)) {
                    ((LiveVideoBroadDetailActivity) context).replayAction(null);
                }
                break;
        }
    }

    /**
     * Selected style: 40 design pixels, fake bold, state 2 on, and the second drawable filled with
     * the stored "statusColor" int. That drawable must be a GradientDrawable, or the cast throws.
     */
    private void setThemeColor(SuperTextView checkedTab) {
        checkedTab.setTextColor(getResources().getColor(R.color.livebro_tab_select));
        checkedTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40.0f * AutoUtils.getPercentWidth1px());
        checkedTab.getPaint().setFakeBoldText(true);
        checkedTab.setShowState2(true);
        GradientDrawable drawable = (GradientDrawable) checkedTab.getDrawable2();
        drawable.setColor(SharedPreUtils.getPreIntInfo(context, "statusColor"));
    }

    private LiveBroadBean currentBroadBean;

    /**
     * The bean must not be null, because it is used right away to format the like count with
     * numFormat.
     */
    public void setCurrentBroadBean(LiveBroadBean liveBroadBean) {
        this.currentBroadBean = liveBroadBean;
        detailLikeNum.setText(CommonUtils.numFormat(liveBroadBean.getPraiseNum()));
    }

    private NetErrorLayout errorLayout;

    /**
     * With no argument, the network error variant is shown.
     */
    public void showErrorLayout() {
        showErrorLayout(true);
    }

    public void showErrorLayout(boolean isNet) {
        // The error view is created once and added to rootLayout; later calls make it visible
        // again. A false isNet swaps in the page-lost tip in both paths.
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(context, new ReloadDataListener(this));
            if (!isNet) {
                errorLayout.setErrorTips("哎呀，您的页面走丢啦");
            }
            rootLayout.addView(errorLayout);
        } else {
            if (!isNet) {
                errorLayout.setErrorTips("哎呀，您的页面走丢啦");
            }
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setShowErrorView(true);
        }

    }


    /**
     * 描述：回看tab 切片选中操作
     */
    public void refreshPlayBackSelect(String epsodeIndex) {
        // Calls made before initPageInfo creates the playback page are ignored.
        if (playBackPresenter != null) {
            playBackPresenter.changeSelectItem(epsodeIndex);
        }
    }
}
