/*
 * Activity for a mixed live-broadcast detail page: a video area on top and a ViewPager below it
 * with four pages (live program list, comments, description and playback list), chosen by four tab
 * text views. initView builds the pages and the adapter, and initData either shows the network
 * error view or requests the detail and the program list. Tab clicks set currentTab and move the
 * pager, and changeStyle restyles the tabs from that same index. The program presenter's timer
 * starts in onResume and is cancelled in onPause and onDestroy. Video callbacks are passed to the
 * play view of blendVideoLayout when that view exists.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.DesPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroadIntroCommentPresent;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveProgramPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveViewBroadVideoPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.PlayBackPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 混合直播详情页面
 */

public class BlendDetailActivity extends BaseDetailActivity {

    private static final String LOG_TAG = "BlendDetailActivity";
    /**
     * First pager page; it shares dataListener with the playback presenter, and its timer is
     * started and cancelled by the lifecycle methods below.
     */
    private LiveProgramPresenter liveProgramPresenter; // 直播Presenter.

    @Bind(R.id.blendVideoLayout)
    LiveViewBroadVideoPresenter blendVideoLayout;
    private DesPresenter desPresenter;
    private PlayBackPresenter playBackPresenter;
    /**
     * Created lazily by showErrorView; while it reports an error view, changeStyle skips showing
     * the loading view and skips reloading playback.
     */
    private NetErrorLayout errorLayout;

    @Bind(R.id.videoTab)
    TextView videoTab;

    @Bind(R.id.video_selectTab)
    View videoSelectTab;

    @Bind(R.id.commnetTab)
    TextView commnetTab;

    @Bind(R.id.comment_selectTab)
    View commentSelectTab;

    @Bind(R.id.des_selectTab)
    View desSelectTab;

    @Bind(R.id.desTab)
    TextView desTab;

    @Bind(R.id.playBack_selectTab)
    View playBackSelectTab;

    @Bind(R.id.playBackTab)
    TextView playBackTab;

    @Bind(R.id.activity_blend_detail)
    RelativeLayout liveBroadTotalLayout; // 总体的布局.

    @Bind(R.id.blend_viewPager)
    ViewPager viewPager;

    /**
     * Page index 0 to 3, in the same order as viewList and the four tabs; onClick writes it and
     * changeStyle reads it.
     */
    int currentTab = 0;

    boolean cancelLoading = false;

    @Bind(R.id.blend_spaceLayout)
    RelativeLayout spaceLayout;
    /**
     * The order of insertion here decides the pager positions that currentTab indexes.
     */
    private List<View> viewList;
    private LiveBroadIntroCommentPresent commentPresent;
    @Bind(R.id.playBackLayout)
    RelativeLayout playBackLayout; // 回放界面.

    /**
     * Read from the launching intent; used as programId and as modernId in the detail request.
     */
    String liveBroadId;

    /**
     * getNextVideoDetail reads its modern id without a null check, so that method needs this
     * assigned first.
     */
    LiveBroadBean liveBroadBean;

    /**
     * Set by loadSelectedVideo and sent as videoId when the next playback video is requested.
     */
    String currentVideoId;

    public BlendDetailActivity() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blend_detail;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // The translucent status flag is set only on API 19 and above, the same condition initView
        // uses for FixAdjustPan.
        pageCode="mixLive";
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 19) {
            FixAdjustPan.assistActivity(this);
        }
        // The loading overlay is shown only when the network is up; otherwise initData shows the
        // error view instead.
        if (CommonUtils.isNetOk(this)) {
            showLoadingView(true, spaceLayout);
        }
        //设置监听
        videoTab.setOnClickListener(this);
        commnetTab.setOnClickListener(this);
        desTab.setOnClickListener(this);
        playBackTab.setOnClickListener(this);

        liveBroadId = getIntent().getStringExtra("liveVidoBroadId");
        // programId starts as the live id and is replaced by a video id once loadSelectedVideo
        // runs.
        programId = liveBroadId;
        programType = "modern";
        // Tab 0 is highlighted up front to match the initial currentTab of 0.
        CommonUtils.setThemeTextViewBackground(this, videoTab);
        CommonUtils.setThemeBackground(this, videoSelectTab);
        videoSelectTab.setVisibility(View.VISIBLE);
        viewList = new ArrayList<>();
        // Added in pager order: 0 program list, 1 comments, 2 description, 3 playback.
        liveProgramPresenter = new LiveProgramPresenter(this, liveBroadId, dataListener);
        viewList.add(liveProgramPresenter);
        commentPresent = new LiveBroadIntroCommentPresent(this, "mixLive", liveBroadId);
        viewList.add(commentPresent);
        desPresenter = new DesPresenter(this);
        viewList.add(desPresenter);
        playBackPresenter = new PlayBackPresenter(this, liveBroadId, dataListener);
        viewList.add(playBackPresenter);
        // The playback list is filled at once; changeStyle loads it again each time tab 3 is
        // selected.
        playBackPresenter.loadListData(); // 先填充默认的数据.

        ViewPageAdapter adapter = new ViewPageAdapter(this);
        viewPager.setAdapter(adapter);
        adapter.setViewList(viewList);
        adapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(new BlendPageChangeListener(this)); // 添加页面的监听.
    }

    @Override
    public void initData() {
        if (!CommonUtils.isNetOk(this)) {
            // With no network, no request is made; the video area reports the error and the error
            // view is added without the full-screen tip.
            blendVideoLayout.onNetError(); // 网络不好的情况下，直接提示网络错误.
            showErrorView(false);
        } else {
            getDetail(); // 获取详情.
            liveProgramPresenter.loadListData(); // 请求Play数据.
        }
    }

    @Override
    public void onClick(View v) {
        // An id outside the four tabs leaves currentTab unchanged, so the pager is moved to the
        // page it is already on.
        switch (v.getId()) {
            case R.id.videoTab:
                currentTab = 0;
                break;
            case R.id.commnetTab:
                currentTab = 1;
                break;
            case R.id.desTab:
                currentTab = 2;
                break;
            case R.id.playBackTab:
                currentTab = 3;
                break;
        }
        viewPager.setCurrentItem(currentTab);
    }

    /**
     * 改变样式.
     */
    final void changeStyle() {
        // Every tab is reset to the plain colour with its underline hidden, then only the tab at
        // currentTab is highlighted; for example, with currentTab 1 the comment tab is themed and
        // the loading view is shown unless the error view is up.
        videoTab.setTextColor(getResources().getColor(R.color.liveVideo_listTitle_color));
        commnetTab.setTextColor(getResources().getColor(R.color.liveVideo_listTitle_color));
        desTab.setTextColor(getResources().getColor(R.color.liveVideo_listTitle_color));
        playBackTab.setTextColor(getResources().getColor(R.color.liveVideo_listTitle_color));
        videoSelectTab.setVisibility(View.GONE);
        commentSelectTab.setVisibility(View.GONE);
        desSelectTab.setVisibility(View.GONE);
        playBackSelectTab.setVisibility(View.GONE);

        switch (currentTab) {
            case 0: // 视频界面.
                currentTab = 0;
                //切换背景.
                CommonUtils.setThemeTextViewBackground(this, videoTab);
                CommonUtils.setThemeBackground(this, videoSelectTab);
                videoSelectTab.setVisibility(View.VISIBLE);


                break;
            case 1: // 评论界面.
                currentTab = 1;

                CommonUtils.setThemeTextViewBackground(this, commnetTab);
                CommonUtils.setThemeBackground(this, commentSelectTab);
                commentSelectTab.setVisibility(View.VISIBLE);
                if (errorLayout != null && errorLayout.isShowErrorView()) {
                    PrintLog.printDebug(LOG_TAG, "显示错误页面呢");
                } else {
                    showLoadingView(true, spaceLayout);
                }

                break;
            case 2: // 简介界面.
                currentTab = 2;

                CommonUtils.setThemeTextViewBackground(this, desTab);
                CommonUtils.setThemeBackground(this, desSelectTab);
                desSelectTab.setVisibility(View.VISIBLE);
                if (errorLayout != null && errorLayout.isShowErrorView()) {
                    PrintLog.printDebug(LOG_TAG, "显示错误页面呢");
                } else {
                    if (liveBroadBean != null) {
                    }
                }
                break;
            case 3: // 回放界面.
                currentTab = 3;
                CommonUtils.setThemeTextViewBackground(this, playBackTab);
                CommonUtils.setThemeBackground(this, playBackSelectTab);
                playBackSelectTab.setVisibility(View.VISIBLE);
                // Returning here leaves the playback list as it was while the error view is
                // showing.
                if (errorLayout != null && errorLayout.isShowErrorView()) { // 如果当前是错误的界面.
                    return;
                }
                if (playBackPresenter != null) {
                    playBackPresenter.loadListData();
                }
                break;
        }
    }

    /**
     * 显示错误页面.
     */
    final void showErrorView(boolean isFullScreen) {
        // The first call creates the layout and adds it to spaceLayout, setting the no-content tip
        // only if isFullScreen is true; later calls only make it visible again, so their
        // isFullScreen argument has no effect.
        if (errorLayout == null) {
            errorLayout = new NetErrorLayout(this, new BlendRefreshListener(this));
            if (isFullScreen) {
                errorLayout.setErrorTips(getResources().getString(R.string.nocontent_video));
            }
            spaceLayout.addView(errorLayout);
        } else {
            errorLayout.setShowErrorView(true);
            errorLayout.setVisibility(View.VISIBLE);
        }
        // The loading overlay is hidden in both branches, so the error view is not covered.
        showLoadingView(false);
    }

    private void getDetail() {
        // Detail request with model modern, method detail and the live id; it is tagged with the
        // class's simple name, and the reply goes to BlendDetailCallback.
        Map<String, String> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "detail");
        params.put("modernId", liveBroadId);
        DataSource dataSource = new DataSource<>(params, this);
        dataSource.setTag(getClass().getSimpleName());
        dataSource.requestString(new BlendDetailCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, so the @Bind fields are null until this line has
        // run.
        ButterKnife.bind(this); // 注入绑定.
    }


    /**
     * Field initializers run before the constructor body, so this listener exists before initView
     * passes it to both presenters.
     */
    private DataLoadListener dataListener = new BlendLoadListener(this); // 数据加载的监听.

    @Override
    public void activityOnKeyDown() {
        // Back-key handling is passed to the video area when it is bound.
        if (blendVideoLayout != null)
            blendVideoLayout.onKeyDown();
    }

    @Override
    public void replayAction(CommentBean commentBean) {

        PrintLog.printDebug(LOG_TAG, "点击了回复。");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarted on every resume, pairing with the cancellation in onPause.
        if (liveProgramPresenter != null)
            liveProgramPresenter.startTimeTask(); // 开启定时器.
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (liveProgramPresenter != null)
            liveProgramPresenter.cancelTimeTask(); // 取消定时器.
        // Unlike the other video calls, this line dereferences blendVideoLayout and its play view
        // without a null check.
        blendVideoLayout.getPlayVideoView().onPause(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (liveProgramPresenter != null)
            liveProgramPresenter.cancelTimeTask(); // 取消定时器.
    }

    @Override
    public void removeLoadingView() {
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null)
            blendVideoLayout.getPlayVideoView().removeLoadingView();
    }

    @Override
    public void playNextVideo() {
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) // 跳到下一个视频.
            blendVideoLayout.getPlayVideoView().playNextVideo();
        // After the play view advances, BlendNextVideoTask runs 200 ms later through a Handler on
        // the calling thread's looper.
        new Handler().postDelayed(new BlendNextVideoTask(this), 200);
    }

    @Override
    public void loadSelectedVideo(VideoBean videoBean) {
        // The video id becomes both currentVideoId and programId, so the next-video request and
        // later base-class use refer to this video.
        videoBean.setProgramType("modernVideo");
        currentVideoId = videoBean.getVideoId();
        programId = videoBean.getVideoId();
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null)
            blendVideoLayout.getPlayVideoView().loadSelectedVideo(videoBean); // 加载需要播放的视频.
    }

    @Override
    public void showWatchTime(String watchTime) {
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            blendVideoLayout.getPlayVideoView().showWatchTime(watchTime);
        }
    }

    @Override
    public void hiddenWatchTime() {
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            blendVideoLayout.getPlayVideoView().hiddenWatchTime();
        }
    }

    @Override
    public void onReachErrorUrl() { // 判断是否达到错误的Url地址.
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            blendVideoLayout.getPlayVideoView().onReachErrorUrl();
        }

    }

    @Override
    public void onNetError() { // 网络出现问题的时候.
        try {
            // A network error only hides the loading dialog here; any exception from that call is
            // logged and not rethrown.
            showLoadingDialog(false);
        } catch (Exception e) {
            PrintLog.printError(LOG_TAG, e.getMessage());
        }

    }

    @Override
    public void onRefresh() {
        // Refresh shows the loading overlay, posts BlendInitTask 200 ms later and, without waiting
        // for it, refreshes the video area at once.
        showLoadingView(true, spaceLayout);
        new Handler().postDelayed(new BlendInitTask(this), 200);
        blendVideoLayout.onRefresh(); // 刷新网络.
    }

    // 页面旋转的时候.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // In either orientation FLAG_FULLSCREEN is cleared before the video layout handles the
        // change; super runs last, even when the play view is absent.
        if (blendVideoLayout != null && blendVideoLayout.getPlayVideoView() != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            } else {

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            blendVideoLayout.onConfigurationChanged(newConfig);

        }
        super.onConfigurationChanged(newConfig);
    }


    /**
     * 获取下一个视频的逻辑.
     */
    final void getNextVideoDetail() {
        // 加载数据.
        Map<String, String> params = new HashMap<>();
        // Requests the next playback video from the current video id and the bean's modern id;
        // unlike getDetail, it sets no tag, and PlayBackVideoCallback handles the reply.
        params.put("model", "modern");
        params.put("method", "playBackNextVideo");
        params.put("videoId", currentVideoId);
        params.put("modernId", liveBroadBean.getModernId());
        new DataSource<>(params, this).requestString(new PlayBackVideoCallback(this));
    }
}
