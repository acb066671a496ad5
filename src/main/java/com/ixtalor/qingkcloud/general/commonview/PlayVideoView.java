/*
 * Embeds a video player in a LinearLayout and overlays scrolling comments on it. Callers hand it a
 * VideoBean through initData or loadSelectedVideo, and broadCastPlay and seekToWatchTime then
 * choose a path for the IjkVideoView. The player callbacks installed by setListener flip hasLoad
 * and switch the loading tip, reload button and background. Orientation changes swap a small
 * controller for a big one and resize the layout. Comment pages from CommentModel come back
 * through the DanMuDataListener callbacks into danMuList. A Handler runnable moves them into the
 * DanmakuView two per second while showDanmaku is true. The host context is cast to BaseActivity
 * or BaseDetailActivity on several paths, so it must be one of them.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.comment.CommentModel;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.DanMuDataListener;
import com.ixtalor.qingkcloud.general.listener.NetVitamioworkRecever;
import com.ixtalor.qingkcloud.general.loader.DataSource;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.liveaudio.tranformation.BlurTransformation;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveVideoBroadDetailActivity;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.DanMuEditDialog;
import com.ixtalor.qingkcloud.mvc.player.IMediaController;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.player.VideoBigMediaController;
import com.ixtalor.qingkcloud.mvc.player.VideoSmallMediaController;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 先进入正常模式，然后再处理相关的链接以及弹幕发送
 */
public class PlayVideoView extends LinearLayout implements DanMuDataListener {
    /**
     * Static, so one timestamp is shared by every instance. It is written by sendDanMu,
     * startDanMu, loadNextPageData and isFastClick.
     */
    private static long lastClickTime;
    @Bind(R.id.loadedtip)
    RelativeLayout loadedtip;
    @Bind(R.id.mobile_tipsButton)
    ImageView mobileTipsButton;
    @Bind(R.id.small_to_full)
    ImageView smallToFull;
    @Bind(R.id.videoView_mobileTipsPart)
    RelativeLayout videoViewMobileTipsPart;
    @Bind(R.id.playVideo_backView)
    ImageView backView;
    /**
     * The current media controller, either small or big. setSmallController and setBigController
     * replace it, and onDestroy and playNextVideo hide it.
     */
    IMediaController controller;
    @Bind(R.id.livevideoview)
    IjkVideoView livevideoview;
    @Bind(R.id.liveVideoViewLayout)
    RelativeLayout liveVideoViewLayout;
    @Bind(R.id.playvideo_reload)
    ImageView playvideoReload;
    @Bind(R.id.live_video_loadingbar)
    ProgressBar liveVideoLoadingbar;
    //显示缓冲视频进度
    @Bind(R.id.mediacontroller_loading_text)
    TextView mediacontrollerLoadingText;
    @Bind(R.id.player_time_info)
    TextView playerTimeInfo;
    @Bind(R.id.livevideoviewBackground)
    ImageView livevideoviewBackground;
    @Bind(R.id.danmaku_view)
    DanmakuView danmakuView;
    /**
     * Total comment count reported by the last loadListSuccess. startDanMu trims danMuList to this
     * size, and removeDanMu resets it to 0.
     */
    int totalCount;
    VideoBean videoBean;
    private DanMuEditDialog dialog;
    /**
     * 是否点击了播放按钮,false 未点击
     */
    Boolean hasClickPlay = false;
    String TAG = "PlayVideoView";
    /**
     * 是否播放弹幕
     */
    boolean showDanmaku = false;
    /**
     * 是否处于横屏的状态
     */
    private Boolean isFullScreen = false;
    /**
     * Registered at most once by setNetWorkListener, guarded by isRegist, and unregistered in
     * onDestroy.
     */
    private NetVitamioworkRecever receiver;
    /**
     * Yields an empty collection, so the view starts with no items and every comment is added
     * later through addDanmaku.
     */
    private BaseDanmakuParser parser = new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };
    /**
     * Created with no looper argument, so it binds to the constructing thread's looper, the UI
     * thread for a view, and the runnable may touch the danmaku view.
     */
    Handler danHandler = new Handler();
    private boolean isRegist = false;
    /**
     * Becomes true once the player is prepared or rendering starts. It is reset to false by
     * showLoadingView and loadSelectedVideo, and it decides between resuming and showing the error
     * tip.
     */
    private Boolean hasLoad = false;
    private boolean isShowNext = false;
    private VideoBean shareBean;
    /**
     * Set by every pauseDanMu call and cleared nowhere in this class, so after the first pause
     * startDanMu skips its first branch.
     */
    private boolean hasClickHide = false;
    /**
     * Index of the next entry in danMuList to draw. It must be reset to 0 whenever the list is
     * replaced.
     */
    int hasAddNum = 0;
    List<CommentBean> danMuList = new ArrayList<>();
    /**
     * 弹幕数据的显示
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick draws up to two entries. With 5 entries, the ticks draw 0–1, then 2–3,
            // then 4, leaving hasAddNum at 5 before the branches below run.
            if (hasAddNum < danMuList.size()) {
                for (int i = 0; i < 2; i++) {
                    if (hasAddNum < danMuList.size()) {
                        addDanmaku(danMuList.get(hasAddNum).getContent(), false);
                        hasAddNum++;
                    }
                }
                // Reposts itself one second later only while display is on and entries remain.
                if (hasAddNum < danMuList.size() && showDanmaku) {
                    PrintLog.printDebug(TAG, "execute " + System.currentTimeMillis());
                    danHandler.postDelayed(this, 1000);
                } else if (hasAddNum < danMuList.size()) {
                    // Display was switched off with entries left, so the list is cut to the ones
                    // already drawn. subList returns a view of the previous list, not a copy.
                    danMuList = danMuList.subList(0, hasAddNum);
                } else {
                    // When everything has been drawn, the counter steps back by one. With 5
                    // entries it ends at 4, which equals size minus one.
                    hasAddNum--;
                }
            }
        }
    };
    /**
     * 是否自己发送了弹幕
     */
    boolean customSend = false;
    /**
     * Set by loadFail and cleared by loadListSuccess. When it is set, startDanMu's last branch
     * reloads from the first page instead of feeding the stored list.
     */
    boolean loadDanMuError = false;
    private DanmakuContext danmakuContext;
    private CommentModel model;
    /**
     * Kept for the casts to BaseActivity, BaseDetailActivity and LiveVideoBroadDetailActivity made
     * in the click handlers and lifecycle methods.
     */
    Context context;
    private LayoutInflater inflater;

    /**
     * Each constructor stores the context and inflater before initView, which needs the inflater
     * to build the children.
     */
    public PlayVideoView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public PlayVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public PlayVideoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The layout is inflated into this view, and binding must follow inflation or the @Bind
        // fields would stay null. AutoUtils then scales the children's sizes.
        inflater.inflate(R.layout.videoviewlayout, this, true);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        // The button on the mobile-network tip calls broadCastPlay again to begin playback.
        mobileTipsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                broadCastPlay();
            }
        });
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).onBackPressed();
            }
        });
        // Runs after binding because it configures the bound danmakuView.
        initDanMuView();
        smallToFull.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // False means the view is not yet full screen, so setChangeSize requests
                // landscape. The rotation then reaches onConfigurationChanged.
                setChangeSize(false);
            }
        });
    }

    /**
     * 显示播放过程中的数据
     */
    public void showLoadingProgress(Boolean show) {
        // The Boolean parameter is unboxed here, so a null argument throws NullPointerException.
        if (show) {
            liveVideoLoadingbar.setVisibility(View.VISIBLE);
        } else {
            liveVideoLoadingbar.setVisibility(View.GONE);
        }
    }

    /**
     * 移除加载页面的信息
     */
    public void removeLoadingView() {
        // Marks the stream as loaded and hides the tip, spinner and reload button. It is called
        // when rendering starts and from hideMobileTips.
        PrintLog.printDebug(TAG, "---去除加载页面-" + hasLoad);
        hasLoad = true;
        loadedtip.setVisibility(GONE);
        liveVideoLoadingbar.setVisibility(GONE);
        playvideoReload.setVisibility(GONE);
    }

    /**
     * Returns true only when it dismissed the comment dialog. In portrait it tears everything down
     * and finishes the host activity. In full screen it clears comments and requests portrait.
     */
    public boolean onKeyDown() {
        if (!isFullScreen) {
            onDestroy();
            ((BaseDetailActivity) context).finish();
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                return true;
            } else {
                removeDanMu();
                // isFullScreen is true here, so setChangeSize takes its portrait branch.
                setChangeSize(isFullScreen);
            }
        }
        return false;
    }


    /**
     * 移除弹幕数据,切换节目时需要执行的操作
     */
    public void removeDanMu() {
        // Unlike initDanMuData, this does not request new comments. pauseDanMu(true) also hides
        // the view and sets hasClickHide.
        PrintLog.printDebug(TAG, "清空弹幕");
        hasAddNum = 0;
        danMuList.clear();
        // A fresh list stops later additions from sharing storage with any subList view made by
        // the runnable or startDanMu.
        danMuList = new ArrayList<>();
        totalCount = 0;
        if (danmakuView != null) {
            pauseDanMu(true);
            danmakuView.removeAllDanmakus(false);
            danmakuView.clear();
            PrintLog.printDebug(TAG, "已经执行了release 重新初始化");
        }
    }

    /**
     * Builds the shared DanmakuContext with merging off, scroll speed factor 2, text scale 1.6 and
     * bold text. It then prepares the view with the empty parser.
     */
    private void initDanMuView() {
        danmakuContext = DanmakuContext.create();
        // 设置最大行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();

        // Right-to-left scrolling comments are limited to 4 rows.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 4); // 滚动弹幕最大显示4行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        // Overlap prevention applies to scrolling and top-fixed comments. The style arguments are
        // passed as given.
        danmakuContext.setDanmakuStyle(1, 3).setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(2)
                .setMaximumLines(maxLinesPair).setScaleTextSize(1.6f).setDanmakuBold(true)
                .preventOverlapping(overlappingEnablePair);
        if (danmakuView != null) {
            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    PrintLog.printDebug(TAG, "显示弹幕啦!");
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void drawingFinished() {

                }
            });
        }
        //设置是否显示fps
        danmakuView.showFPS(false);
        danmakuView.enableDanmakuDrawingCache(true);
        // Preparation reports through the prepared() callback. onPause, onResume and startDanMu
        // check isPrepared before they pause, resume or start.
        danmakuView.prepare(parser, danmakuContext);
    }


    /**
     * 销毁所有的数据
     */
    public void onDestroy() {
        try {
            stopPlayback();
            // isRegist keeps unregisterReceiver from being called on a receiver that was never
            // registered, which Android rejects with IllegalArgumentException.
            if (receiver != null && isRegist) {
                context.unregisterReceiver(receiver);
                PrintLog.printError(TAG, "销毁网络监听");
                receiver = null;
                isRegist = false;
            }
            if (controller != null) {
                controller.hide();
                controller.stopTimerTask();
            }
            clearDanMu();
        } catch (Exception e) {
            e.printStackTrace();
            PrintLog.printError(TAG, "onDestroyListener:" + e.getMessage());
        }
    }

    public void clearDanMu() {
        // Pending ticks are removed before release so the runnable cannot add comments to a
        // released view.
        removeHanderTask();
        if (danmakuView != null) {
            danmakuView.release();
            // After this the null checks skip all danmaku work. initDanMuView is not run again, so
            // this instance shows no more comments.
            danmakuView = null;
        }
    }

    /**
     * 暂停当前弹幕的播放
     */
    public void pauseDanMu(boolean hide) {
        // Turning showDanmaku off makes a tick already running stop reposting and truncate the
        // list.
        PrintLog.printDebug(TAG, "--暂停当前弹幕的播放---");
        if (danmakuView != null) {
            showDanmaku = false;
            danmakuView.pause();
            if (controller != null) {
                controller.setPauseButton();
            }
            // Recorded even when hide is false. See the rule on the hasClickHide field.
            hasClickHide = true;
            if (hide) {
                danmakuView.hide();
            }
            removeHanderTask();
        }
    }

    /**
     * 弹幕是否显示
     */
    public boolean isDanMuShown() {
        // isShown is true only when the view and all of its ancestors are visible.
        return danmakuView != null && danmakuView.isShown();
    }

    /**
     * 设置横竖屏的切换
     */
    private void setChangeSize(Boolean isFullScreen) {
        // The parameter is the current state, so true switches to portrait and false to landscape.
        // The field is updated before the orientation request.
        if (isFullScreen) {
            //切换到竖屏
            this.isFullScreen = false;
            ((BaseActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            //切换到横屏
            this.isFullScreen = true;
            ((BaseActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void stopPlayback() {
        if (livevideoview != null) {
            livevideoview.release(true);
        }
    }

    /**
     * Removes every queued post of the comment runnable, however many generateSomeDanmaku added.
     */
    private void removeHanderTask() {
        if (danHandler != null && runnable != null) {
            danHandler.removeCallbacks(runnable);
        }
        PrintLog.printDebug(TAG, "size :" + danMuList.size());
    }

    /**
     * 发弹幕
     */
    public void sendDanMu(String con) {
        // The user's own comment is drawn immediately only while display is on, with a border in
        // its text colour.
        if (showDanmaku) {
            addDanmaku(con, true);
            customSend = true;
            lastClickTime = System.currentTimeMillis();
        }
        // The model exists only after loadDanMuData has run, so comments sent before any load are
        // not posted. For "modernVideo" and "modern" types the channel id replaces the video id,
        // and the type argument is always "modern".
        if (model != null) {
            String programId = videoBean.getVideoId();
            if ("modernVideo".equals(videoBean.getProgramType()) || "modern".equals(videoBean.getProgramType())) {
                programId = videoBean.getChannelId();
            }
            model.addComment(programId, "modern", con);
        }
    }

    /**
     * 添加发送弹幕
     */
    final void addDanmaku(String content, boolean withBorder) {
        try {
            // Any failure, such as the NullPointerException when danmakuView was nulled by
            // clearDanMu, is swallowed and nothing is drawn.
            BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
            // Texts over 25 characters are cut. A 30-character text becomes its first 25
            // characters plus "...", 28 in all.
            if (content.length() > 25) {
                danmaku.text = content.substring(0, 25) + "...";
            } else {
                danmaku.text = content;
            }
            danmaku.padding = 8;
            danmaku.textSize = 36;
            danmaku.textColor = CommentModel.randomColor();
            danmaku.textShadowColor = Color.parseColor("#4D000000");
            // Stamped with the view's current time so the comment enters at once rather than being
            // scheduled.
            danmaku.setTime(danmakuView.getCurrentTime());
            if (withBorder) {
                danmaku.borderColor = danmaku.textColor;
            }
            danmakuView.addDanmaku(danmaku);
        } catch (Exception e) {
        }
    }

    public Boolean getHasClickPlay() {
        return hasClickPlay;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children's layout params are adjusted for screen scaling before the normal measure pass.
        // This is skipped in the layout editor.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Field initializers run before the constructor body, so the helper exists before the first
     * onMeasure.
     */
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    /**
     * 给直播间点赞
     */
    public void addLike() {
        // Forwards only when hosted by the live broadcast detail activity. Otherwise it does
        // nothing.
        if (context instanceof LiveVideoBroadDetailActivity) {
            ((LiveVideoBroadDetailActivity) context).addLike();
        }
    }

    /**
     * 隐藏移动网络提示界面
     */
    public void hideMobileTips() {
        videoViewMobileTipsPart.setVisibility(GONE);
        liveVideoViewLayout.setVisibility(VISIBLE);
        showLoadingProgress(false);
        // hasLoad means the stream was already prepared before the tip appeared, so playback
        // restarts directly instead of reloading.
        if (hasLoad) {
            removeLoadingView();
            livevideoview.start();
        }
    }

    /**
     * 初始化相关的数据
     */
    public void initData(VideoBean videoBean) {
        this.videoBean = videoBean;
        livevideoview.setVideoBean(videoBean);
        // Deferred to a later turn of the UI loop, so the controller is built after the current
        // work, such as inflation and layout, has finished.
        this.post(new Runnable() {
            @Override
            public void run() {
                setSmallController();
            }
        });
    }

    /**
     * 显示小屏时需要的控制器
     */
    final void setSmallController() {
        // A new controller is built on every call and replaces the field. The view is marked as
        // not full screen.
        VideoSmallMediaController controller = new VideoSmallMediaController(context, videoBean);
        this.isFullScreen = false;
        controller.setVideoView(this);
        if (hasLoad) {
            controller.loadCompeleteShow();
        }
        if (livevideoview != null) {
            controller.setAnchorView(livevideoview);
            livevideoview.setMediaController(controller);
        }
        // Shown with the default timeout once loaded or when the back view is visible. Otherwise
        // the Integer.MAX_VALUE timeout keeps it up.
        if (backView.getVisibility() == VISIBLE || hasLoad) {
            controller.show();
        } else {
            //永远显示
            controller.show(Integer.MAX_VALUE);
        }
        this.controller = controller;
    }

    /**
     * 显示大屏时需要的控制器
     */
    final void setBigController() {
        // Picks up isShowNext and shareBean at creation, so changes to them take effect on the
        // next setBigController.
        VideoBigMediaController controller = new VideoBigMediaController(context, videoBean, isShowNext);
        if (shareBean != null) {
            controller.setShareBean(shareBean);
        }
        controller.setVideoView(this);
        if (livevideoview != null) {
            livevideoview.setMediaController(controller);
            controller.setAnchorView(livevideoview);
        }
        // While the loading tip is visible, the play button is hidden.
        if (loadedtip.getVisibility() == View.VISIBLE) {
            controller.showView("playButton", View.GONE);
        }
        this.controller = controller;
    }

    public boolean isShowError() {
        // Reports an error state whenever the loading tip or the reload button is visible.
        return playvideoReload != null && (loadedtip.getVisibility() == View.VISIBLE || playvideoReload.getVisibility() == View.VISIBLE);
    }

    /**
     * Resets the list and index, cancels ticks, hides and empties the view, then requests the
     * first page. Results arrive in loadListSuccess or loadFail.
     */
    public void initDanMuData() {
        PrintLog.printDebug(TAG, "-清空但数据--");
        hasAddNum = 0;
        danMuList.clear();
        danMuList = new ArrayList<>();
        removeHanderTask();
        if (danmakuView != null) {
            danmakuView.hide();
            danmakuView.removeAllDanmakus(true);
        }
        loadDanMuData();
    }

    /**
     * setListener于控件的事件处理
     */
    final void setListener() {
        // Installs the prepared, error, info and completion callbacks that drive hasLoad and the
        // loading and error views.
        livevideoview.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                hasLoad = true;
                showLoadingProgress(false);
                loadedtip.setVisibility(View.GONE);
                // Every program type except "video" gets a black layout background once prepared.
                if (videoBean != null && !"video".equals(videoBean.getProgramType())) {
                    liveVideoViewLayout.setBackgroundColor(Color.BLACK);
                }
            }
        });
        livevideoview.setmOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                removeDanMu();
                PrintLog.printDebug(TAG, "what :" + what + "===" + extra);
                // Only the unknown and server-died codes get handling. Other codes are just
                // logged. Comments are cleared for every error.
                switch (what) {
                    case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
                        onLoadError();
                        break;
                    case IMediaPlayer.MEDIA_ERROR_SERVER_DIED:
                        hasClickPlay = false;
                        ToaskShow.showToast(context, context.getResources().getString(R.string.brodcast_fail), 1);
                        break;
                }
                PrintLog.printError(TAG, "错误" + what);
                // Returning true reports the error as handled to the player.
                return true;
            }
        });
        livevideoview.setmOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        //加载完成显示视频
                        removeLoadingView();
                        //直播显示黑色背景
                        if (videoBean != null && CommonUtils.isEmpty(videoBean.getVideoId())) {
                            livevideoviewBackground.setBackgroundColor(Color.BLACK);
                        }
                        break;
                }
                return true;
            }
        });
        livevideoview.setmOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // On completion the controller switches to its pause-button state and shows the
                // replay views for both screen sizes.
                if (controller != null) {
                    controller.setPauseButton();
                    controller.showView("fullScreenReplay", View.VISIBLE);
                    controller.showView("smallScreenReplay", View.VISIBLE);
                }
            }
        });
    }

    public void setNetWorkListener() {
        // 监听网络变化
        try {
            // loadSelectedVideo calls this on every selection. The flag keeps it to one
            // registration for CONNECTIVITY_CHANGE broadcasts.
            if (!isRegist) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                receiver = new NetVitamioworkRecever(context, livevideoview, this);
                context.registerReceiver(receiver, intentFilter);
                isRegist = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理视频播放的错误
     */
    public void onLoadError() {
        // After a successful load the error is treated as an interruption: the spinner is shown
        // and the stream reloads if the network is up.
        if (hasLoad) {
            showLoadingProgress(true);
            if (CommonUtils.isNetOk(context)) {
                reload();
            }
        } else {
            // Before any load, the tip shows "network down" or "load failed" depending on
            // connectivity. An error log is sent only in the failed case, and the reload button is
            // wired to reload.
            backView.setVisibility(View.VISIBLE);
            if (!CommonUtils.isNetOk(context)) {
                showLoadingProgress(false);
                mediacontrollerLoadingText.setText("网络断开了 ");
                loadedtip.setVisibility(View.VISIBLE);
            } else {
                sendLoadErrorLog();
                mediacontrollerLoadingText.setText("加载失败 :(");
                mediacontrollerLoadingText.setTextColor(Color.parseColor("#888888"));
                loadedtip.setVisibility(VISIBLE);
            }
            playvideoReload.setVisibility(View.VISIBLE);
            showLoadingProgress(false);
            playvideoReload.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    reload();
                }
            });
        }
    }

    /**
     * 视频重新加载
     */
    public void reload() {
        liveVideoLoadingbar.setVisibility(VISIBLE);
        mediacontrollerLoadingText.setText("正在加载，请稍后。");
        if (livevideoview != null) {
            // The path depends on CommonUtils.isFastClick and the type. A "subject" type or a fast
            // click uses the SD URL; otherwise an empty path is passed.
            if (!CommonUtils.isFastClick() && !"subject".equals(videoBean.getProgramType())) {
                livevideoview.setVideoPath("");
            } else {
                livevideoview.setVideoPath(videoBean.getSDUrl());
            }
        }
    }

    /**
     * 发送点播单和节目相关的错误日志
     */
    private void sendLoadErrorLog() {
        // Builds a log string of two tag-wrapped names followed by JSON fields for the video id,
        // type, current URI and app identifiers.
        String sql = "<es_index>earlywarning</es_index><es_type>videoplay</es_type>" +
                "{\"videoId:\":\"" + videoBean.getVideoId() + "\",\"videoType\":\" " + videoBean.getProgramType() +
                "\",\"videoUrl\":\"" + livevideoview.getmUri() + "\",\"appid\":\"YOUR_APP_ID\",\"appName\":\"示例应用\"}";
        PrintLog.printError(TAG, "errorLog:" + sql);
        Map<String, Object> maps = new HashMap<>();
        maps.put("model", "common");
        maps.put("method", "commonLog");
        maps.put("logStr", sql);
        maps.put("logLevel", "error");
        // Posted with model "common", method "commonLog" and level "error". Every response
        // callback is empty, so the result is not acted on.
        DataSource<String> dataSource = new DataSource<String>(maps, context);
        dataSource.requestString(new ListLoadCallback<String>() {
            @Override
            public void loadString(String data) {

            }

            @Override
            public void loadList(List<String> data) {

            }

            @Override
            public void retLoad(String message) {

            }

            @Override
            public void systemError(okhttp3.Request request, String message, Exception e) {

            }
        });
    }

    /**
     * 设置是否为直播
     */
    public void setIsLive(Boolean isLive) {
        livevideoview.setIsLive(isLive);
    }

    /**
     * 刷新视频点赞
     */
    public void refreshLikeNum(String val) {
        if (videoBean != null) {
            videoBean.setPraiseNum(val);
        }
        if (controller != null)
            controller.refreshLikeNum(val);
    }

    /**
     * 设置播放的背景图图
     */
    public void setVideoViewBackground(String imgUrl) {
        // A blur of radius 20 is applied. The image is resized to the screen width by the scaled
        // player height, and RGB_565 uses 2 bytes per pixel instead of 4. A fallback drawable is
        // shown on error.
        Picasso.with(context)
                .load(imgUrl)
                .transform(new BlurTransformation(20))
                .error(R.mipmap.livevideo_videoviewbg).resize(CommonUtils.getScreenWidth(context), (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px())).config(Bitmap.Config.RGB_565)
                .into(livevideoviewBackground);
    }

    /**
     * 设置播放的背景图图
     */
    public void setVideoViewBackground(String imgUrl, String ceshi) {
        // Same sizing and fallback, but center-cropped and without blur.
        Picasso.with(context)
                .load(imgUrl)
                .error(R.mipmap.livevideo_videoviewbg).resize(CommonUtils.getScreenWidth(context), (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px())).centerCrop().config(Bitmap.Config.RGB_565)
                .into(livevideoviewBackground);
    }

    /**
     * 播放下一个节目的视频
     */
    public void playNextVideo() {
        // Detaches and hides the controller, shows the loading view (which clears hasLoad),
        // releases the player and reloads comments for the next program.
        hasClickPlay = false;
        mediacontrollerLoadingText.setText("正在加载，请稍后。");
        livevideoview.setMediaController(null);
        showLoadingView();
        stopPlayback();
        if (controller != null) {
            controller.hide();
            controller.stopTimerTask();
        }
        initDanMuData();
        // Flags the coming load as a first load in the video view.
        livevideoview.setFirstLoad(true);
        livevideoviewBackground.setVisibility(View.GONE);
        livevideoview.requestFocus();
        livevideoview.setMediaBufferingIndicator(liveVideoLoadingbar);
        loadedtip.setVisibility(View.VISIBLE);
    }

    /**
     * 显示加载视图
     */
    private void showLoadingView() {
        hasLoad = false;
        liveVideoViewLayout.setVisibility(VISIBLE);
        // Portrait uses the fixed player height scaled for the screen. Landscape fills the parent.
        if (!ScreenUtil.isLandScape(context)) {
            liveVideoViewLayout.setLayoutParams(new RelativeLayout.
                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px())));
        } else {
            liveVideoViewLayout.setLayoutParams(new RelativeLayout.
                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        loadedtip.setVisibility(View.VISIBLE);
        liveVideoLoadingbar.setVisibility(View.VISIBLE);
    }

    /**
     * 显示观看的时长
     */
    public void showWatchTime(String time) {
        playerTimeInfo.setVisibility(View.VISIBLE);
        playerTimeInfo.setText(time);
    }

    /**
     * 隐藏观看的时长
     */
    public void hiddenWatchTime() {
        playerTimeInfo.setVisibility(View.GONE);
    }

    /**
     * 加载选中的视频
     */
    public void loadSelectedVideo(VideoBean newVideoBean) {
        // Resets the click and load flags before switching beans, so broadCastPlay at the end
        // treats this as a first play.
        showLoadingProgress(false);
        hasClickPlay = false;
        hasLoad = false;
        videoBean = newVideoBean;
        setNetWorkListener();
        livevideoview.setFirstLoad(true);
        livevideoview.setVideoBean(newVideoBean);
        liveVideoLoadingbar.setVisibility(View.GONE);
        mediacontrollerLoadingText.setText("正在加载，请稍后。");
        // This overwrites the text set on the line above, so only the video name message remains.
        mediacontrollerLoadingText.setText("正在加载: " + newVideoBean.getVideoName());
        if (!ScreenUtil.isLandScape(context)) {
            isFullScreen = false;
            setSmallController();
        } else {
            setBigController();
        }
        broadCastPlay();
    }

    /**
     * 播放节目内容
     */
    public void broadCastPlay() {
        // The checks run in order: network, null bean, then both id and type non-empty. If the id
        // or type is empty, nothing happens and no message is shown.
        if (!CommonUtils.isNetOk(context)) {
            ToaskShow.showToast(context, getResources().getString(R.string.brodcast_fail), 1);
        } else if (videoBean == null) {
            ToaskShow.showToast(context, "节目加载失败，请稍后重试", 1);
        } else if (!CommonUtils.isEmpty(videoBean.getVideoId()) && !CommonUtils.isEmpty(videoBean.getProgramType())) {
            livevideoviewBackground.setVisibility(View.GONE);
            livevideoview.requestFocus();
            livevideoview.setMediaBufferingIndicator(liveVideoLoadingbar);
            loadedtip.setVisibility(View.VISIBLE);
            liveVideoLoadingbar.setVisibility(View.VISIBLE);
            // "subject" plays its SD URL directly, or shows the error tip if the URL is empty.
            // Other types that were already played just hide the spinner. A first play goes
            // through seekToWatchTime.
            if (hasClickPlay || "subject".equals(videoBean.getProgramType())) {
                if ("subject".equals(videoBean.getProgramType())) {
                    if (!CommonUtils.isEmpty(videoBean.getSDUrl())) {
                        livevideoview.setVideoPath(videoBean.getSDUrl());
                    } else {
                        onLoadError();
                    }
                } else {
                    showLoadingProgress(false);
                }
            } else {
                seekToWatchTime();
            }
            // On API 19 and above, in portrait, both the player and the mobile tip get the fixed
            // scaled height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isFullScreen) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px()));
                liveVideoViewLayout.setLayoutParams(layoutParams);
                videoViewMobileTipsPart.setLayoutParams(layoutParams);
            }
        }
    }


    /**
     * 告诉播放器跳转到什么时刻播放
     */
    private void seekToWatchTime() {
        mediacontrollerLoadingText.setTextColor(Color.WHITE);
        if (videoBean != null && !CommonUtils.isEmpty(videoBean.getProgramType())) {
            playvideoReload.setVisibility(View.GONE);
            PrintLog.printDebug(TAG, "----backView-显示-");
            backView.setVisibility(View.VISIBLE);
            showLoadingProgress(true);
            mediacontrollerLoadingText.setText("即将播放: " + videoBean.getVideoName());
            // On a mobile network, playback waits behind the tip and the mobileTipsButton resumes
            // it. Otherwise the play flag is set and the path is assigned.
            if (CommonUtils.isFourg(context)) {
                showMobileTips();
            } else {
                hasClickPlay = true;
                livevideoview.setVideoPath("");
            }
        } else {
            // Without a program type, the pending seek is reset to 0 and a failure toast is shown.
            livevideoview.setmSeekWhenPrepared(0);
            ToaskShow.showToast(context, "节目加载失败，请稍后重试", 1);
        }
    }

    /**
     * 显示移动网络的提示信息
     */
    public void showMobileTips() {
        // Shows the tip and hides the controller. The video is paused but the danmaku view is not
        // hidden.
        videoViewMobileTipsPart.setVisibility(View.VISIBLE);
        if (controller != null) {
            controller.hide();
        }
        onPause(false);
    }

    /**
     * 暂停视频播放
     */
    public void onPause(boolean hide) {
        if (livevideoview != null && videoBean != null) {
            try {
                // For "video" types, the position is handed to the host activity before pausing so
                // onResume can seek back. Exceptions are only printed.
                if ("video".equals(videoBean.getProgramType())) {
                    ((BaseDetailActivity) context).saveBroadLength(livevideoview.getCurrentPosition());
                }
                livevideoview.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Comments are paused only once the danmaku view has finished preparing.
        if (danmakuView != null && danmakuView.isPrepared()) {
            pauseDanMu(hide);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape delegates to changeToLandscape. Portrait rebuilds the small controller,
        // restores the fixed height, shows the enlarge button and clears comments. Other
        // orientation values are ignored.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //支持系统旋转屏幕创建播放view
            PrintLog.printDebug(TAG, "===横屏 =!!!=" + hasLoad);
            changeToLandscape();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            PrintLog.printDebug(TAG, "===竖屏 ==");
            setSmallController();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppConfig.playVideoViewHeight * AutoUtils.getPercentHeight1px()));
            videoViewMobileTipsPart.setLayoutParams(layoutParams);
            isFullScreen = false;
            liveVideoViewLayout.setLayoutParams(layoutParams);
            smallToFull.setVisibility(View.VISIBLE);
            livevideoview.fullScreen(isFullScreen);
            removeDanMu();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Returning true consumes every key event before the input method sees it.
        return true;
    }

    final void changeToLandscape() {
        isFullScreen = true;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        liveVideoViewLayout.setLayoutParams(layoutParams);
        videoViewMobileTipsPart.setLayoutParams(layoutParams);
        smallToFull.setVisibility(View.GONE);
        // Rotation starts playback only when nothing is loaded and nothing is playing.
        if (!hasLoad && !livevideoview.isPlaying()) {
            broadCastPlay();
        }
        livevideoview.fullScreen(isFullScreen);
        // The big controller is created after the video view has switched to full screen.
        setBigController();
        PrintLog.printDebug(TAG, "--size :--" + danMuList.size());
    }


    /**
     * Shows the same tip text as onLoadError's unloaded branch, plus a black background and a
     * visible reload and back button. The reload button's new listener has an empty body.
     */
    public void onReachErrorUrl() {
        PrintLog.printDebug(TAG, "===onReachErrorUrl==");
        if (CommonUtils.isNetOk(context)) {
            mediacontrollerLoadingText.setText("加载失败 :(");
            mediacontrollerLoadingText.setTextColor(Color.parseColor("#888888"));
            loadedtip.setVisibility(VISIBLE);
        } else {
            mediacontrollerLoadingText.setText("网络断开了 ");
        }
        if (controller != null) {
            controller.showView("playButton", View.GONE);
        }
        livevideoviewBackground.setBackgroundColor(Color.BLACK);
        playvideoReload.setVisibility(View.VISIBLE);
        showLoadingProgress(false);
        backView.setVisibility(View.VISIBLE);
        playvideoReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void onNetError() {
    }

    public void onRefresh() {

    }

    public void setShareBean(VideoBean shareBean) {
        this.shareBean = shareBean;
    }

    /**
     * 继续播放节目
     */
    public void onResume() {
        if (videoBean != null && "video".equals(videoBean.getProgramType())) {
            // The stored position is read from the host activity for "video" types only.
            long i = ((BaseDetailActivity) context).getBroadLength();
            // A seek is set only past 15000 ms, and it lands 10 s earlier. A saved 60000 resumes
            // at 50000; a saved 12000 sets no seek.
            if (livevideoview != null && i > 15000) {
                livevideoview.setmSeekWhenPrepared(i - 10000);
            }
        }
        // A stream that was already loaded gets the spinner and is marked as loaded again in the
        // video view.
        if (hasLoad) {
            showLoadingProgress(true);
            livevideoview.setHadLoaded();
        }
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    public void showXiaoXiTiXing(int visiable) {
        if (controller != null) {
            controller.showView("msg", visiable);
        }
    }

    /**
     * Read only when setBigController builds the next big controller.
     */
    public void showNextButton() {
        isShowNext = true;
    }

    public ImageView getBackView() {
        return backView;
    }

    public ImageView getPlayvideoReload() {
        return playvideoReload;
    }

    /**
     * 显示编辑弹幕
     */
    public void showDanMuEdit() {
        PrintLog.printDebug(TAG, "===playvideoVideo= 显示输入框 =");
        // Created once and reused, with this view as the receiver of the text that is sent.
        if (dialog == null) {
            dialog = new DanMuEditDialog(context, R.style.BottomSheetEdit, PlayVideoView.this);
        }
        dialog.show();
    }

    /**
     * Has three paths. A prepared view not yet paused by pauseDanMu starts fresh. A paused view is
     * trimmed to totalCount and resumed. Otherwise the view starts and either feeds the stored
     * list or reloads.
     */
    public void startDanMu() {
        if (danmakuView != null) {
            PrintLog.printDebug(TAG, "prepare :" + danmakuView.isPrepared());
            PrintLog.printDebug(TAG, "hasClickHide :" + hasClickHide);
            lastClickTime = System.currentTimeMillis();
            // This branch can run only before the first pauseDanMu call, because hasClickHide is
            // never cleared.
            if (danmakuView.isPrepared() && !hasClickHide) {
                showDanmaku = true;
                danmakuView.start();
                generateSomeDanmaku();
                PrintLog.printDebug(TAG, "start");
            } else if (danmakuView.isPaused()) {
                // Entries beyond the reported total are dropped. With 30 stored and a total of 20,
                // only the first 20 are kept.
                PrintLog.printDebug(TAG, "- --danMuList.size()-" + danMuList.size());
                PrintLog.printDebug(TAG, "- --totalCount-" + totalCount);
                if (danMuList.size() > totalCount) {
                    danMuList = danMuList.subList(0, totalCount);
                }
                showDanmaku = true;
                generateSomeDanmaku();
                danmakuView.resume();
                PrintLog.printDebug(TAG, "resume");
            } else {
                showDanmaku = true;
                PrintLog.printDebug(TAG, "-----" + danMuList.size());
                danmakuView.start();
                // After a load failure or with an empty list, comments are requested again.
                // Otherwise feeding resumes from hasAddNum.
                if (loadDanMuError) {
                    initDanMuData();
                } else if (!danMuList.isEmpty()) {
                    generateSomeDanmaku();
                } else {
                    initDanMuData();
                }
            }
            danmakuView.show();
        }
    }

    /**
     * 判断两次点击的间隔是否过短
     */
    final synchronized boolean isFastClick(long time) {
        // Returns true when less than time ms have passed since lastClickTime. With time 1000 and
        // the last click at 10000, a call at 10600 returns true and keeps 10000. A call at 11200
        // returns false and stores 11200.
        long currentTime = System.currentTimeMillis();    //获取系统时间
        boolean flag = false;
        if (currentTime - lastClickTime < time) {
            flag = true;
        } else {
            lastClickTime = currentTime;
        }
        return flag;
    }

    /**
     * 加载弹幕接口的数据
     */
    private void loadDanMuData() {
        // Created lazily with this view as its listener. It always loads for the current
        // videoBean.
        if (model == null) {
            model = new CommentModel(context, this);
        }
        model.loadComments(videoBean);
    }

    /**
     * 执行弹幕处理
     */
    private void generateSomeDanmaku() {
        if (showDanmaku) {
            // Each call queues another tick one second out. removeHanderTask cancels all of them
            // together.
            danHandler.postDelayed(runnable, 1000);
        }
    }

    /**
     * 加载相应的数据
     */
    final void loadNextPageData(boolean isSelect) {
        // False restarts from the first page with a new list. True asks the existing model for the
        // next page, which requires an earlier load to have created it.
        if (!isSelect) {
            hasAddNum = 0;
            danMuList = new ArrayList<>();
            loadDanMuData();
        } else {
            model.loadNextPage();
        }
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void loadFail() {
        loadDanMuError = true;
    }

    @Override
    public void loadListSuccess(List list, int total, int index) {
        // A page is appended only while the reported total exceeds what is stored. With a total of
        // 50, a list of 20 grows, but a list of 50 drops the page.
        this.totalCount = total;
        loadDanMuError = false;
        if (totalCount > danMuList.size()) {
            danMuList.addAll(list);
        }
        if (showDanmaku) {
            generateSomeDanmaku();
        }
    }

    /**
     * Detail results are not used by this view.
     */
    @Override
    public void loadDetailSuccess(Object bean) {

    }
}
