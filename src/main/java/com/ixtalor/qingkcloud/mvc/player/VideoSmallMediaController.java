/*
 * Builds a portrait playback overlay in code and drives an IMediaController.MediaPlayerControl
 * through it. The overlay has a bottom bar with play/pause, elapsed time, a 0–1000 seek bar and
 * duration, plus a centred replay button and a red message dot. show attaches the overlay to the
 * anchor (or the anchor's parent) and starts a main-thread handler loop: SHOW_PROGRESS refreshes
 * time and progress about once per playback second, and FADE_OUT hides the overlay after a
 * timeout. setAnchorView must come before show does anything, and the methods that use the player
 * check it for null first. Live content hides the time row and keeps seeking disabled.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StringUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * 竖屏（小屏）播放控制器：播放/暂停、进度、时间、重播和消息提示点，
 * 显示时铺在锚点视图（播放控件）之上。
 */
public class VideoSmallMediaController extends FrameLayout implements IMediaController,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener, Handler.Callback {

    /**
     * Milliseconds the overlay stays up after a plain show() before FADE_OUT hides it.
     */
    private static final int sDefaultTimeout = 5000;
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;

    Context mContext;
    PlayVideoView videoView;
    VideoBean currentVideo;
    String pageType;
    IMediaController.MediaPlayerControl mPlayer;
    private View mAnchor;
    private ImageView mPauseButton, mReplayButton;
    private View msgTip, timeBar;
    private SeekBar mProgress;
    private TextView mCurrentTime, mEndTime;
    /**
     * mShowing tracks whether the overlay is visible; mDragging is true between the start and end
     * of a seek-bar touch and suspends progress updates.
     */
    boolean mShowing, mDragging;
    private boolean isLive = false;
    /**
     * Set when the user pauses through the button; OnSeekComplete then leaves playback paused
     * after a seek.
     */
    private boolean isUserClickedPause = false;
    /**
     * Target in milliseconds, computed while dragging and applied only when the touch ends.
     */
    private long seekPosition;
    /**
     * Last requested seek state, kept so setLivePlay can re-apply it after the live flag changes.
     */
    private boolean mSeekEnabled = false;
    /**
     * Uses the main looper with this class as callback, so handleMessage runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), this);

    /**
     * @param obj 节目（VideoBean）或页面类型（String，如 "newsDetail"）
     */
    public VideoSmallMediaController(Context context, Object obj) {
        super(context);
        this.mContext = context;
        if (obj instanceof VideoBean) {
            currentVideo = (VideoBean) obj;
            // Counts as live for a live broadcast or for a video still processing; this hides the
            // time row and locks seeking.
            isLive = "liveVideo".equals(currentVideo.getProgramType())
                    || "processing".equals(currentVideo.getVideoStatus());
        } else if (obj instanceof String) {
            pageType = (String) obj;
        }
        initControllerView();
    }

    public void setVideoView(PlayVideoView videoView) {
        this.videoView = videoView;
    }

    private void initControllerView() {
        int dp8 = CommonUtils.dip2px(mContext, 8);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp8, 0, dp8, 0);
        bar.setBackgroundColor(Color.parseColor("#66000000"));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mContext, 40), Gravity.BOTTOM));

        mPauseButton = new ImageView(mContext);
        mPauseButton.setImageResource(R.mipmap.videoview_begin);
        mPauseButton.setOnClickListener(this);
        bar.addView(mPauseButton, new LinearLayout.LayoutParams(CommonUtils.dip2px(mContext, 32), CommonUtils.dip2px(mContext, 32)));

        LinearLayout times = new LinearLayout(mContext);
        times.setGravity(Gravity.CENTER_VERTICAL);
        timeBar = times;
        mCurrentTime = newTimeView("00:00");
        times.addView(mCurrentTime);
        mProgress = new SeekBar(mContext);
        // Positions are shown as permille of the duration, e.g. 30 s of 120 s gives 250.
        mProgress.setMax(1000);
        mProgress.setOnSeekBarChangeListener(this);
        CommonUtils.changeSeekbarColor(mProgress, SharedPreUtils.getPreIntInfo(mContext, "statusColor"));
        times.addView(mProgress, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mEndTime = newTimeView("--:--");
        times.addView(mEndTime);
        bar.addView(times, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (isLive) {
            timeBar.setVisibility(View.INVISIBLE);
        }

        mReplayButton = new ImageView(mContext);
        mReplayButton.setImageResource(R.mipmap.videoview_begin);
        mReplayButton.setVisibility(View.GONE);
        mReplayButton.setOnClickListener(this);
        addView(mReplayButton, new LayoutParams(CommonUtils.dip2px(mContext, 48), CommonUtils.dip2px(mContext, 48), Gravity.CENTER));

        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        msgTip = new View(mContext);
        msgTip.setBackgroundDrawable(dot);
        msgTip.setVisibility(View.GONE);
        LayoutParams dotParams = new LayoutParams(dp8, dp8, Gravity.TOP | Gravity.RIGHT);
        dotParams.setMargins(0, dp8 * 2, dp8 * 2, 0);
        addView(msgTip, dotParams);
        // Seeking starts disabled until netNormal, setEnabled(true) or disableProgress(true) turns
        // it on.
        enableSeekBar(false);
    }

    private TextView newTimeView(String text) {
        TextView view = new TextView(mContext);
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        view.setText(text);
        return view;
    }

    private void enableSeekBar(boolean enabled) {
        mSeekEnabled = enabled;
        // Live content keeps the bar disabled whatever is requested, while mSeekEnabled still
        // records the request.
        mProgress.setEnabled(enabled && !isLive);
    }

    @Override
    public void setAnchorView(View view) {
        mAnchor = view;
    }

    @Override
    public void setMediaPlayer(IMediaController.MediaPlayerControl player) {
        mPlayer = player;
        // Sets the button icon at once to match whether the new player is already playing.
        updatePausePlay();
    }

    @Override
    public void show() {
        show(sDefaultTimeout);
    }

    /**
     * @param timeout 毫秒，0 或 Integer.MAX_VALUE 表示一直显示
     */
    @Override
    public void show(int timeout) {
        // Without an anchor there is no container to attach to.
        if (mAnchor == null) {
            return;
        }
        if (!mShowing) {
            // A ViewGroup anchor hosts the overlay directly; otherwise its parent does.
            ViewGroup host = mAnchor instanceof ViewGroup ? (ViewGroup) mAnchor : (ViewGroup) mAnchor.getParent();
            // Detaches from any previous parent first, because addView throws for a view that
            // already has a parent.
            if (getParent() != host) {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            setVisibility(View.VISIBLE);
            mShowing = true;
        }
        updatePausePlay();
        // Starts the progress loop at once; handleMessage re-posts it while the overlay is shown.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
        // Cancels any pending hide, so each call restarts the timeout.
        mHandler.removeMessages(FADE_OUT);
        // 0 and Integer.MAX_VALUE mean stay visible, so no FADE_OUT is scheduled.
        if (timeout != 0 && timeout != Integer.MAX_VALUE) {
            mHandler.sendEmptyMessageDelayed(FADE_OUT, timeout);
        }
    }

    @Override
    public void hide() {
        if (mShowing) {
            mHandler.removeMessages(SHOW_PROGRESS);
            mHandler.removeMessages(FADE_OUT);
            setVisibility(View.GONE);
            mShowing = false;
        }
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case FADE_OUT:
                hide();
                break;
            case SHOW_PROGRESS:
                long pos = setProgress();
                if (!mDragging && mShowing) {
                    // Aligns the next tick to the next whole playback second: at position 12 340
                    // ms the delay is 1000 - 340 = 660 ms. The loop ends once dragging starts or
                    // the overlay hides.
                    mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000 - (pos % 1000));
                    updatePausePlay();
                }
                break;
        }
        return true;
    }

    private long setProgress() {
        // Returns 0 while dragging so the loop does not move the thumb under the user's finger.
        if (mPlayer == null || mDragging) {
            return 0;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (duration > 0) {
            // 1000L keeps the product in long arithmetic, e.g. 30 000 of 120 000 ms gives 250. A
            // duration of zero or less leaves the progress and end time unchanged.
            mProgress.setProgress((int) (1000L * position / duration));
            mEndTime.setText(StringUtils.generateTime(duration));
        }
        // Buffer percentage 0–100 is multiplied by 10 to match the 0–1000 scale.
        mProgress.setSecondaryProgress(mPlayer.getBufferPercentage() * 10);
        mCurrentTime.setText(StringUtils.generateTime(position));
        return position;
    }

    final void updatePausePlay() {
        // While playing, the replay button and the video view's back view are hidden.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPauseButton.setImageResource(R.mipmap.videoview_pause);
            mReplayButton.setVisibility(View.GONE);
            if (videoView != null) {
                videoView.getBackView().setVisibility(View.GONE);
            }
        } else {
            mPauseButton.setImageResource(R.mipmap.videoview_begin);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler; the replay button also hides itself before playback
        // toggles.
        if (v == mReplayButton) {
            mReplayButton.setVisibility(View.GONE);
        }
        doPauseResume();
        // Re-shows the overlay to restart the auto-hide timeout after the tap.
        show();
    }

    final void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            isUserClickedPause = true;
        } else {
            // Without network a toast is shown and playback stays paused, and the user-pause flag
            // keeps its value.
            if (!CommonUtils.isNetOk(mContext)) {
                ToaskShow.showToast(mContext, getResources().getString(R.string.brodcast_fail), 1);
                return;
            }
            // A video still processing is restarted rather than resumed.
            if (currentVideo != null && "processing".equals(currentVideo.getVideoStatus())) {
                mPlayer.restart();
            } else {
                mPlayer.start();
            }
            isUserClickedPause = false;
        }
        updatePausePlay();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mPlayer != null) {
            // Maps permille back to milliseconds: 250 of a 120 000 ms duration gives 30 000 ms.
            // Only the label changes here; the seek happens on release.
            seekPosition = mPlayer.getDuration() * progress / 1000L;
            mCurrentTime.setText(StringUtils.generateTime(seekPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mDragging = true;
        // Keeps the overlay up for an hour while dragging and stops the progress loop so it does
        // not overwrite the thumb.
        show(3600000);
        mHandler.removeMessages(SHOW_PROGRESS);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mDragging = false;
        if (mPlayer != null) {
            // Seeks to the position recorded by onProgressChanged.
            mPlayer.seekTo(seekPosition);
        }
        show(sDefaultTimeout);
    }

    @Override
    public void OnSeekComplete() {
        // Playback resumes after a seek unless the user paused it with the button.
        if (!isUserClickedPause && mPlayer != null) {
            mPlayer.start();
            updatePausePlay();
        }
    }

    @Override
    public boolean getUserPauseFlag() {
        return isUserClickedPause;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mPauseButton.setEnabled(enabled);
        enableSeekBar(enabled);
        super.setEnabled(enabled);
    }

    @Override
    public void disableProgress(boolean enable) {
        enableSeekBar(enable);
    }

    @Override
    public void setLivePlay(boolean live) {
        isLive = live;
        // INVISIBLE keeps the row's layout space instead of collapsing it.
        timeBar.setVisibility(live ? View.INVISIBLE : View.VISIBLE);
        // Re-applies the last requested seek state under the new live flag.
        enableSeekBar(mSeekEnabled);
    }

    @Override
    public void loadCompeleteShow() {
        mPauseButton.setVisibility(View.VISIBLE);
        updatePausePlay();
    }

    @Override
    public void netNormal() {
        mPauseButton.setEnabled(true);
        enableSeekBar(true);
    }

    @Override
    public void netError() {
        mPauseButton.setEnabled(false);
        enableSeekBar(false);
    }

    @Override
    public void setPauseButton() {
        updatePausePlay();
    }

    @Override
    public void showView(String name, int visibility) {
        switch (name) {
            case "msg":
                msgTip.setVisibility(visibility);
                break;
            case "smallScreenReplay":
                mReplayButton.setVisibility(visibility);
                // A visible replay button also shows the overlay with no timeout, so it stays up
                // until hidden.
                if (visibility == View.VISIBLE) {
                    show(0);
                }
                break;
            case "playButton":
                mPauseButton.setVisibility(visibility);
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshLikeNum(String likeNum) {
    }

    @Override
    public void stopTimerTask() {
        // Drops every pending progress and hide message without clearing mShowing, so a visible
        // overlay stays up but stops updating.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch on the overlay background hides it; returning true consumes every touch so none
        // reaches the views beneath.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hide();
        }
        return true;
    }
}
