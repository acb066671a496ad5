/*
 * Screen for a composite live program. It reads the program id and page source from the intent,
 * requests the program detail, and drives two bound presenters: one for the video player and one
 * for the detail panel. addLike floats heart images over the video; hearts past the sixteenth
 * raise the shown praise count and are sent in one batch when the screen is destroyed. Lifecycle
 * methods pause, resume and stop the presenters' timers and cancel requests tagged with the class
 * name. Callbacks such as DetailRequestCallback, PlayBackCallback and LiveBroadLockCallback write
 * results back into its package-visible fields.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.comment.CommentModel;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroDetailPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveViewBroadVideoPresenter;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.CheckDialog;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.LikeStar;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 复合直播
 */
public class LiveVideoBroadDetailActivity extends BaseDetailActivity {

    @Bind(R.id.liveBroadTotalLayout)
    RelativeLayout liveBroadTotalLayout;
    @Bind(R.id.liveViewBroadVideoLayout)
    LiveViewBroadVideoPresenter liveViewBroadVideoPresenter;
    @Bind(R.id.liveBro_detailLayout)
    LiveBroDetailPresenter liveBroDetailPresenter;

    private static final String LOG_TAG = "LiveVideoBroadDetailActivity";
    /**
     * Image index for the next heart; addLike cycles it through 0 to 6.
     */
    private int mIndex = 0;
    String liveBroadId; //复合节目ID
    String pageType;//页面来源
    /**
     * Parsed program detail. loadSelectedVideo and getNextVideoDetail dereference it without a
     * null check, so they must run only after it has been set.
     */
    LiveBroadBean liveBroadBean;
    boolean isLoginPermission;
    CheckDialog checkDialog;
    String currentVideoId;//当前视频ID

    @Bind(R.id.test_divergeView)
    LikeStar divergeView;

    /**
     * Hearts added on this screen. The first 16 never count toward praise, and
     * onWindowFocusChanged posts runnable only while this is still zero.
     */
    int likeNum = 0;
    /**
     * Posts runnable on the thread that created the activity; activityOnKeyDown removes any
     * pending post.
     */
    Handler imgHandler = new Handler();
    Runnable runnable = new LikeRunnable(this);

    public LiveVideoBroadDetailActivity() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with Bind stay null until this call. onPause and setLikeImgPosition use
        // them without null checks, so they depend on it having run.
        ButterKnife.bind(this);
    }

    /**
     * 获取内容布局
     *
     * @return int
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_video_broad_detail;
    }

    /**
     * 设置页面的一些属性 须在setContentView() 之前运行
     */
    @Override
    protected void onBeforeSetContentLayout() {
        // Any source other than mixLive, including a missing extra, falls back to pageType modern
        // and pageCode spotlive-info.
        pageType = getIntent().getStringExtra("pageType");
        PrintLog.printDebug(TAG, "----pageType:-----" + pageType);
        if ("mixLive".equals(pageType)) {
            pageCode = "mixLive";
        } else {
            pageType = "modern";
            pageCode = "spotlive-info";
        }
        // Calling the focus handler directly applies full-screen mode early, without waiting for
        // the window to gain focus.
        onWindowFocusChanged(true);
    }

    /**
     * 是否有头部
     */
    @Override
    protected boolean hasToolBar() {
        return false;
    }

    /**
     * 是否有返回按钮
     */
    @Override
    protected boolean hasBackButton() {
        return false;
    }

    /**
     * 初始化页面视图
     */
    @Override
    public void initView() {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        setLikeImgPosition();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Landscape and portrait use different full-screen modes from ScreenUtil.
            if (ScreenUtil.isLandScape(this)) {
                ScreenUtil.setLandFllScreen(this);
            } else {
                ScreenUtil.setFllScreen(this);
            }
        }
        // divergeView is still null when this runs from onBeforeSetContentLayout, so the like
        // runnable is posted only on later focus changes, and only before any heart has been
        // added.
        if (likeNum == 0) {
            if (divergeView != null)
                imgHandler.post(runnable);
        }
    }

    /**
     * Sets the heart area to 75 by 300 dp at the bottom right. In landscape the bottom margin is
     * 160 scaled pixels. In portrait it is the bottom status height plus 125 scaled pixels; for
     * example, 96 plus 125 × 2.0 gives 346. When that height is 0, the params are not applied and
     * the view keeps its old layout.
     */
    public void setLikeImgPosition() {
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.width = CommonUtils.dip2px(this, 75);
        params1.height = CommonUtils.dip2px(this, 300);
        params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (ScreenUtil.isLandScape(this)) {
            PrintLog.printDebug(BaseActivity.TAG, "------设置位置--");
            // The cast truncates the scaled value toward zero.
            params1.bottomMargin = (int) (AutoUtils.getPercentHeight1px() * 160f);
            divergeView.setLayoutParams(params1);
        } else {
            int bottomStatus = CommonUtils.getBottomStatusHeight(this);
            if (bottomStatus > 0) {
                params1.bottomMargin = (int) (bottomStatus + 125 * AutoUtils.getPercentHeight1px());
                divergeView.setLayoutParams(params1);
            }
        }
    }

    /**
     * Each call floats one heart, and the image index wraps back to 0 after reaching 7. From the
     * 17th call on, each call also adds one to the shown praise count: 42 becomes 43 as plain
     * text, while 9999 becomes 10000 and is passed through numFormat. Once the formatted text is
     * stored, the count rises again only if that text still passes isNumeric.
     */
    public void addLike() {
        if (mIndex == 7) {
            mIndex = 0;
        }
        if (divergeView != null) {
            divergeView.addLoveView(mIndex);
            mIndex = mIndex + 1;
            likeNum++;
            if (likeNum > 16) {
                if (liveBroadBean != null && CommonUtils.isNumeric(liveBroadBean.getPraiseNum())) {
                    int oldLikeNum = Integer.parseInt(liveBroadBean.getPraiseNum()) + 1;
                    if (oldLikeNum >= 10000) {
                        String likeNum = CommonUtils.numFormat(String.valueOf(oldLikeNum));
                        liveBroadBean.setPraiseNum(likeNum);
                        liveViewBroadVideoPresenter.getPlayVideoView().refreshLikeNum(likeNum);
                    } else {
                        liveBroadBean.setPraiseNum(oldLikeNum + "");
                        liveViewBroadVideoPresenter.getPlayVideoView().refreshLikeNum(oldLikeNum + "");
                    }
                    // Gives the updated bean to the detail panel, so the player and the panel show
                    // the same count.
                    liveBroDetailPresenter.setCurrentBroadBean(liveBroadBean);
                }
            }
        }
    }

    /**
     * 数据初始化
     */
    @Override
    public void initData() {
        // The intent key is read as liveVidoBroadId, so callers must use exactly this spelling.
        liveBroadId = getIntent().getStringExtra("liveVidoBroadId");
        programId = liveBroadId;
        programType = "modern";
        // Loading is shown before the request starts; the reply path is expected to hide it.
        showLoadingView(true, liveBroDetailPresenter);
        getDetail();
        liveBroDetailPresenter.initPageInfo(liveBroadId, pageType);
    }

    /**
     * Requests modern/detail for liveBroadId and passes the string reply to DetailRequestCallback.
     * The request is tagged with the class's simple name, so onDestroy and activityOnKeyDown can
     * cancel it with cancelTag.
     */
    final void getDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "detail");
        params.put("modernId", liveBroadId);
        DataSource dataSource = new DataSource(params, this);
        dataSource.setTag(getClass().getSimpleName());
        dataSource.requestString(new DetailRequestCallback(this));
    }

    /**
     * Asks modern/permissionCheck about the current program and sends the reply to
     * LiveBroadLockCallback; unlike getDetail, no tag is set here.
     */
    final void checkPermission() {
        PrintLog.printDebug(BaseActivity.TAG, "--获取用户权限---");
        Map<String, String> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "permissionCheck");
        params.put("modernId", liveBroadId);
        DataSource dataSource = new DataSource(this);
        dataSource.requestString(params, new LiveBroadLockCallback(this));
    }

    /**
     * 创建checkDialog-->CheckDialog
     */
    final void creatCheckDialog() {
        // Built once and then reused. Its style follows the login state at creation (full screen
        // when logged out, bottom sheet when logged in) and does not change if the user logs in
        // later.
        if (checkDialog == null) {
            if (!CommonUtils.isLogin(this)) {
                checkDialog = new CheckDialog(this, liveBroadId, R.style.Dialog_Fullscreen);
            } else {
                checkDialog = new CheckDialog(this, liveBroadId, R.style.BottomSheetEdit);
            }
            checkDialog.setOnDismissListener(new DialogDismissListener(this));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        // Pauses the player and stops timer tasks with code 2 before the base class pauses.
        liveViewBroadVideoPresenter.getPlayVideoView().onPause(true);
        liveBroDetailPresenter.stopTimerTasks(2);
        super.onPause();
    }

    @Override
    public void replayAction(CommentBean commentBean) {
        PrintLog.printDebug("LiveVideoDetailActivity:", "点击了回复。");
        super.addViewOnKeyBoard(this, liveBroadTotalLayout, commentBean, liveBroDetailPresenter.getCommentPresent(), null);
    }

    @Override
    public void removeLoadingView() {
        if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
            liveViewBroadVideoPresenter.getPlayVideoView().removeLoadingView();
        }
    }

    @Override
    public void showWatchTime(String hit) {
        if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
            liveViewBroadVideoPresenter.getPlayVideoView().showWatchTime(hit);
        }
    }

    @Override
    public void hiddenWatchTime() {
        if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
            liveViewBroadVideoPresenter.getPlayVideoView().hiddenWatchTime();
        }
    }

    @Override
    public void loadSelectedVideo(VideoBean videoBean) {
        // Counts appear only when showPv is 1. A numType of playNum selects the play count; any
        // other value selects the visit count. Either way, 人参与 is appended.
        videoBean.setProgramType("modernVideo");//复合类型
        currentVideoId = videoBean.getVideoId();//视频id
        programId = videoBean.getVideoId();
        if ("1".equals(liveBroadBean.getShowPv())) {
            if ("playNum".equals(liveBroadBean.getNumType())) {
                videoBean.setNumString(liveBroadBean.getPlayNum() + "人参与");
            } else {
                videoBean.setNumString(liveBroadBean.getVisitNum() + "人参与");
            }
        } else {
            videoBean.setNumString("");
        }

        // Every video chosen here is marked playBack.
        videoBean.setVideoStatus("playBack");
        if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
            liveViewBroadVideoPresenter.getPlayVideoView().loadSelectedVideo(videoBean);
            liveViewBroadVideoPresenter.getPlayVideoView().setVideoViewBackground(videoBean.getFlagImg(), "modern");
        }
    }

    @Override
    public void playNextVideo() {
        // NextVideoRunnable runs after a 200 ms delay on a new Handler.
        Handler handler = new Handler();
        handler.postDelayed(new NextVideoRunnable(this), 200);

    }

    @Override
    public void onRefresh() {
        showLoadingView(true, liveBroDetailPresenter);
        // The detail reload waits 200 ms through DetailRunnable, while the player refreshes at
        // once.
        new Handler().postDelayed(new DetailRunnable(this), 200);
        liveViewBroadVideoPresenter.onRefresh();
    }

    @Override
    public void onNetError() {
        // Any exception from hiding the dialog is logged and swallowed, so a network error report
        // cannot end in a crash here.
        try {
            showLoadingDialog(false);
        } catch (Exception e) {
            PrintLog.printError("LiveVideoBroadDetailActivity", e.getMessage());
        }
    }

    @Override
    public void showLoadingKView() {
        showLoadingDialog(true);
    }

    @Override
    public void removeLoadingKView() {
        showLoadingDialog(false);
    }

    @Override
    public void onReachErrorUrl() {
        if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
            liveViewBroadVideoPresenter.getPlayVideoView().onReachErrorUrl();
        }
    }

    @Override
    public void activityOnKeyDown() {
        if (liveViewBroadVideoPresenter != null) {
            liveViewBroadVideoPresenter.onKeyDown();
        }
        // Cancels tagged requests, stops timers with code 3 and removes queued like runnables, so
        // no hearts are added after leaving.
        OkHttpUtils.getInstance().cancelTag(getClass().getSimpleName());
        liveBroDetailPresenter.stopTimerTasks(3);
        imgHandler.removeCallbacks(runnable);
    }

    /**
     * Needs liveBroadBean and currentVideoId to be set. It asks modern/playBackNextVideo for the
     * video after the current one and hands the reply to PlayBackCallback; no tag is set.
     */
    final void getNextVideoDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "modern");
        params.put("method", "playBackNextVideo");
        params.put("videoId", currentVideoId);
        params.put("modernId", liveBroadBean.getModernId());

        DataSource dataSource = new DataSource(params, this);
        dataSource.requestString(new PlayBackCallback(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (liveViewBroadVideoPresenter != null && liveViewBroadVideoPresenter.getPlayVideoView() != null) {
            // Both orientations clear FLAG_FULLSCREEN. Landscape then calls initDanMuData.
            // Portrait attaches FixAdjustPan on KitKat or later when no instance exists yet, then
            // resets the detail panel's bottom margin.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //重新设置状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                liveViewBroadVideoPresenter.getPlayVideoView().initDanMuData();
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (FixAdjustPan.instance == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        FixAdjustPan.assistActivity(this);
                }
                liveBroDetailPresenter.setBottomMargin();
            }
            // The heart area is repositioned for the new orientation before the presenter handles
            // the change.
            setLikeImgPosition();
            liveViewBroadVideoPresenter.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        // addLikeNum runs before super.onDestroy, so the batch praise uses the final likeNum.
        OkHttpUtils.getInstance().cancelTag(getClass().getSimpleName());
        PrintLog.printDebug("LiveVideoBroadDetailActivity", "onDestroy");
        liveViewBroadVideoPresenter.onDestroy();
        liveBroDetailPresenter.stopTimerTasks(3);
        liveViewBroadVideoPresenter.onDestroy();
        addLikeNum();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request 1001 came back OK. If the permission dialog exists, it is dismissed when
            // permission is already held, and otherwise permission is checked again. Comments
            // reload in both cases.
            if (requestCode == 1001) {
                if (checkDialog != null) {
                    if (isLoginPermission) {
                        checkDialog.dismiss();
                    } else {
                        checkPermission();
                    }
                }
                if (liveBroDetailPresenter != null) {
                    liveBroDetailPresenter.refreshCommentData();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // FixAdjustPan is attached on every resume on KitKat or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FixAdjustPan.assistActivity(this);
        }
        CommonUtils.isHasUnreadMessage(this, new MessageTipsToggleListener(this));//小红点监听
        if (liveViewBroadVideoPresenter != null) {
            liveViewBroadVideoPresenter.onResume();
        }
        // Restarts the timer tasks stopped in onPause.
        liveBroDetailPresenter.startTimeTasks();
    }

    /**
     * Only hearts beyond the first 16 are reported. For example, 20 hearts send a batch of 4 for
     * type modern, and 16 or fewer send nothing.
     */
    public void addLikeNum() {
        if (likeNum > 16) {
            CommentModel commentModel = new CommentModel(this);
            commentModel.batchPraise(liveBroadId, "modern", (likeNum - 16));
        }
    }

    public void setShowNextButton() {
        liveViewBroadVideoPresenter.getPlayVideoView().showNextButton();
    }

    public void changeSelectTab() {
        if (liveBroDetailPresenter != null) {
            liveBroDetailPresenter.changeTab();
        }
    }

    /**
     * Repeats initData's loading and requests but keeps the current liveBroadId instead of reading
     * the intent again.
     */
    public void reloadData() {
        showLoadingView(true, liveBroDetailPresenter);
        showLoadingView(true, liveBroDetailPresenter);
        getDetail();
        liveBroDetailPresenter.initPageInfo(liveBroadId, pageType);
    }
}
