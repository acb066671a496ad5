/*
 * A FrameLayout that plays video through IjkMediaPlayer on a SurfaceView-based RenderView and
 * keeps an IMediaController in step with it. setVideoPath either parses a given address or, when
 * the address is empty, fetches the SD address for the current VideoBean from the server.
 * setVideoURI sets the target to playing and openVideo releases any old player and posts message
 * 100 to mHandler; playVideo, which creates the player and calls prepareAsync, is documented as
 * the work for that message. mCurrentState tracks what the player is actually in, and mTargetState
 * tracks what callers want. start, pause and seekTo record their wish when the player is not
 * ready, and onPrepared applies it later. mSeekWhenPrepared carries a pending position across
 * network drops, resumes and reopens.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.StringUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频播放控件：驱动 IjkMediaPlayer 并同步控制器。
 * 地址为空时按 VideoBean 向平台获取播放地址。
 */
public class IjkVideoView extends FrameLayout implements IMediaController.MediaPlayerControl,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener {

    private static final String TAG = "IjkVideoView";
    // 播放器状态
    static final int STATE_ERROR = -1;
    /**
     * PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED count as playback states. ERROR, IDLE and
     * PREPARING do not (see isInPlaybackState).
     */
    static final int STATE_IDLE = 0;
    static final int STATE_PREPARING = 1;
    static final int STATE_PREPARED = 2;
    static final int STATE_PLAYING = 3;
    static final int STATE_PAUSED = 4;
    static final int STATE_PLAYBACK_COMPLETED = 5;

    Context context;
    IMediaPlayer mMediaPlayer;
    IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    View mMediaBufferingIndicator;
    /**
     * Actual player state. release sets it to IDLE, playVideo sets it to PREPARING, and callbacks
     * advance it from there.
     */
    int mCurrentState = STATE_IDLE;
    /**
     * Requested state. onPrepared starts playback only when this is STATE_PLAYING; a partial
     * release keeps it, and a full release clears it.
     */
    private int mTargetState = STATE_IDLE;
    /**
     * While this is true and no URI is set, start() triggers an address lookup instead of playing.
     */
    boolean firstLoad = true;
    IMediaController mMediaController;
    int mVideoRotationDegree;
    RenderView mRenderView;
    /**
     * onPrepared fills mVideoWidth and mVideoHeight from the player; RenderView keeps its own
     * copies for measuring.
     */
    int mVideoWidth, mVideoHeight, mVideoSarNum, mVideoSarDen;

    private Uri mUri;
    /**
     * Pending seek position, applied in onPrepared. Zero means none, and a non-zero value is never
     * overwritten by netPause or reopen.
     */
    private long mSeekWhenPrepared;
    /**
     * Updated by onBufferingUpdate and reset to 0 each time playVideo creates a player.
     */
    private int mCurrentBufferPercentage;
    private boolean isLive = false;
    private boolean isFullScreen = false;
    private VideoBean videoBean;
    /**
     * Carries message 100 for creating the player and the delayed hide of the watch-time hint.
     */
    private final Handler mHandler = new VideoMessageHandler(this);

    public IjkVideoView(Context context) {
        super(context);
        initVideoView(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }

    private void initVideoView(Context context) {
        this.context = context;
        mRenderView = new RenderView(context);
        // The render surface fills the frame, centred; its own onMeasure then narrows it to the
        // video's aspect ratio.
        addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    /**
     * 设置播放地址，为空时按当前节目获取播放地址
     */
    public void setVideoPath(String path) {
        // A non-empty path plays directly. An empty path with a VideoBean id fetches the address
        // first. Anything else reports an error, possibly with a null player.
        if (!CommonUtils.isEmpty(path)) {
            setVideoURI(Uri.parse(path));
        } else if (videoBean != null && !CommonUtils.isEmpty(videoBean.getVideoId())) {
            requestPlayUrl();
        } else {
            onError(mMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
        // Setting the target before openVideo makes onPrepared start playback once the new player
        // is ready.
        mTargetState = STATE_PLAYING;
        openVideo();
    }

    public Uri getmUri() {
        return mUri;
    }

    /**
     * 获取节目的播放地址
     */
    private void requestPlayUrl() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "mediaPlayer");
        params.put("method", "getPlayerUrl");
        params.put("programId", videoBean.getVideoId());
        params.put("programType", videoBean.getProgramType());
        params.put("sign", "true");
        // Cancels any earlier address request tagged with this view, so only the latest request
        // can start playback.
        OkHttpUtils.getInstance().cancelTag(this);
        OkHttpUtils.post().tag(this).params(params).build().execute(new StringResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                // The address is read from results.body. A missing body, unparsable JSON that
                // yields null, or an empty SD address all take the error path.
                String body = GsonUtils.getNoteJsonString(GsonUtils.getNoteJsonString(response, "results"), "body");
                VideoBean bean = CommonUtils.isEmpty(body) ? null : new Gson().fromJson(body, VideoBean.class);
                if (bean == null || CommonUtils.isEmpty(bean.getSDUrl())) {
                    PrintLog.printError(TAG, "获取播放地址失败:" + response);
                    IjkVideoView.this.onError(mMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    return;
                }
                // A non-empty score in the response is shown as a toast before playback starts.
                if (!CommonUtils.isEmpty(bean.getScore())) {
                    ToaskShow.getInstance().ToastShow(context, null, bean.getScore(), "观看视频");
                }
                setVideoURI(Uri.parse(bean.getSDUrl()));
            }

            @Override
            public void onError(Call call, Exception e) {
                PrintLog.printError(TAG, "获取播放地址失败:" + e.getMessage());
                // A cancelled call came from cancelTag in a newer request or in release(true), so
                // it must not report a playback error.
                if (call.isCanceled()) {
                    return;
                }
                IjkVideoView.this.onError(mMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        });
    }

    /**
     * 释放旧的播放器后重新打开
     */
    private void openVideo() {
        if (mUri == null) {
            return;
        }
        // release(false) keeps mTargetState and removes any pending message 100, so at most one
        // player creation is queued.
        release(false);
        mHandler.sendEmptyMessage(100);
        requestLayout();
        invalidate();
    }

    /**
     * 创建播放器并异步准备（消息100）
     */
    void playVideo() {
        if (mUri == null) {
            return;
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Audio focus is requested with no change listener, so focus loss is not handled here.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        try {
            IMediaPlayer player = new IjkMediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setOnInfoListener(new VideoInfoListener(this));
            player.setOnBufferingUpdateListener(this);
            player.setOnSeekCompleteListener(this);
            player.setOnTimedTextListener(new VideoTimedTextListener(this));
            // The player is stored before setDataSource, so if that throws, onError and a later
            // release still see this instance.
            mMediaPlayer = player;
            mCurrentBufferPercentage = 0;
            player.setDataSource(context, mUri);
            player.prepareAsync();
            // The state becomes PREPARING only after prepareAsync returns. On an exception it
            // stays IDLE from release until onError sets ERROR.
            mCurrentState = STATE_PREPARING;
            if (mMediaController != null) {
                // Controls stay disabled until onPrepared enables them.
                mMediaController.setEnabled(false);
            }
        } catch (Exception e) {
            PrintLog.printError(TAG, "Unable to open content: " + mUri + " " + e.getMessage());
            onError(mMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setMediaController(IMediaController controller) {
        // A replaced controller is hidden first, so two controllers are never shown at once.
        if (mMediaController != null && mMediaController != controller) {
            mMediaController.hide();
        }
        mMediaController = controller;
        attachMediaController();
    }

    public IMediaController getmMediaController() {
        return mMediaController;
    }

    private void attachMediaController() {
        if (mMediaController != null) {
            mMediaController.setMediaPlayer(this);
            mMediaController.setAnchorView(this);
            mMediaController.setLivePlay(isLive);
            // The controller is enabled only if a player is already past preparation.
            mMediaController.setEnabled(isInPlaybackState());
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setmOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setmOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setmOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setIsLive(Boolean isLive) {
        // A null argument counts as not live.
        this.isLive = isLive != null && isLive;
        if (mMediaController != null) {
            mMediaController.setLivePlay(this.isLive);
        }
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public void setMediaBufferingIndicator(View indicator) {
        if (mMediaBufferingIndicator != null) {
            mMediaBufferingIndicator.setVisibility(View.GONE);
        }
        mMediaBufferingIndicator = indicator;
    }

    public void showMediaBufferingIndicator(boolean show) {
        if (mMediaBufferingIndicator != null) {
            mMediaBufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void fullScreen(Boolean fullScreen) {
        // A null argument counts as windowed. The layout request makes RenderView re-measure,
        // choosing between aspect fit and full fill.
        isFullScreen = fullScreen != null && fullScreen;
        mRenderView.requestLayout();
    }

    public void setmSeekWhenPrepared(long seekWhenPrepared) {
        mSeekWhenPrepared = seekWhenPrepared;
    }

    /**
     * 页面恢复时，已加载过的视频从原位置重新打开
     */
    public void setHadLoaded() {
        reopen();
    }

    /**
     * 网络断开：记下位置并暂停
     */
    public void netPause() {
        // The position is saved only for on-demand playback that is ready and has no pending seek,
        // so an earlier saved position is kept. Live streams never save one.
        if (isInPlaybackState() && !isLive && mSeekWhenPrepared == 0) {
            mSeekWhenPrepared = mMediaPlayer.getCurrentPosition();
        }
        pause();
        if (mMediaController != null) {
            mMediaController.netError();
        }
    }

    /**
     * 网络恢复：重新拉流
     */
    public void netResume() {
        reopen();
    }

    private void reopen() {
        if (mUri == null) {
            return;
        }
        if (isInPlaybackState() && !isLive && mSeekWhenPrepared == 0) {
            mSeekWhenPrepared = mMediaPlayer.getCurrentPosition();
        }
        // The user's own pause is read before reopening. Because release(false) keeps the target,
        // assigning it afterwards decides whether onPrepared resumes. For example, a user paused
        // at 90000 reopens at 90000 and stays paused, with the controller shown.
        boolean userPause = mMediaController != null && mMediaController.getUserPauseFlag();
        openVideo();
        mTargetState = userPause ? STATE_PAUSED : STATE_PLAYING;
    }

    /**
     * 释放播放器
     */
    public void release(boolean clearTargetState) {
        // Removing the pending message 100 stops a player from being created after release.
        mHandler.removeMessages(100);
        if (clearTargetState) {
            // Only a full release also cancels an in-flight address request.
            OkHttpUtils.getInstance().cancelTag(this);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            // A partial release keeps the requested state for the reopen that follows.
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Audio focus is abandoned only when a player existed, matching the request made in
            // playVideo.
            am.abandonAudioFocus(null);
        }
    }

    public void stopPlayback() {
        release(true);
        // With mUri cleared, reopen and playVideo return early until a new address is set.
        mUri = null;
    }

    final boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING;
    }

    @Override
    public void start() {
        // On the first start with no address, an empty path makes setVideoPath fetch one. The
        // fetched address then sets the target to playing.
        if (firstLoad && mUri == null) {
            setVideoPath("");
            return;
        }
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        // The target is recorded even when the player is not ready, so onPrepared will start it.
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        // The target is recorded even when nothing is playing, so onPrepared will not start a
        // player that is still preparing.
        mTargetState = STATE_PAUSED;
    }

    /**
     * 直播中重新拉流播放
     */
    @Override
    public void restart() {
        // Any saved position is dropped, so the stream is reopened from the live point instead of
        // seeking.
        mSeekWhenPrepared = 0;
        mTargetState = STATE_PLAYING;
        openVideo();
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        // This reports the last buffered percent whenever a player exists, including during
        // preparation.
        return mMediaPlayer != null ? mCurrentBufferPercentage : 0;
    }

    @Override
    public void seekTo(long pos) {
        // A seek runs immediately when the player is ready. Otherwise it is stored and applied in
        // onPrepared; a later seekTo before then replaces it.
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(pos);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = pos;
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // The state changes before the outside listener runs, so calls it makes, and the seekTo
        // below, see a ready player.
        mCurrentState = STATE_PREPARED;
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mp);
        }
        if (mMediaController != null) {
            mMediaController.setEnabled(true);
            // Seeking is turned on only for on-demand video: the argument is true when not live.
            mMediaController.disableProgress(!isLive);
        }
        mVideoWidth = mp.getVideoWidth();
        mVideoHeight = mp.getVideoHeight();
        long seekPos = mSeekWhenPrepared;
        // seekTo now clears mSeekWhenPrepared because the player is ready. A saved 90000, for
        // example, seeks there and shows the resume hint.
        if (seekPos > 0) {
            seekTo(seekPos);
            showWatchTime(seekPos);
        }
        // If the target is PLAYING, playback starts and the controller shows normally. Any other
        // target stays on the prepared frame and shows the controller with timeout 0.
        if (mTargetState == STATE_PLAYING) {
            start();
            if (mMediaController != null) {
                mMediaController.show();
            }
        } else if (mMediaController != null) {
            mMediaController.show(0);
        }
    }

    /**
     * 提示从上次观看的位置继续播放
     */
    private void showWatchTime(long pos) {
        // The hint appears only in a BaseDetailActivity, and mHandler hides it after 3000 ms.
        if (context instanceof BaseDetailActivity) {
            final BaseDetailActivity activity = (BaseDetailActivity) context;
            activity.showWatchTime("上次观看到 " + StringUtils.generateTime(pos) + "，继续播放");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.hiddenWatchTime();
                }
            }, 3000);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        mCurrentState = STATE_PLAYBACK_COMPLETED;
        // The target is set too, so it no longer asks for playback after the end.
        mTargetState = STATE_PLAYBACK_COMPLETED;
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        PrintLog.printError(TAG, "Error: " + what + "," + extra);
        mCurrentState = STATE_ERROR;
        // Both states go to ERROR. isInPlaybackState is then false until a new player is prepared.
        mTargetState = STATE_ERROR;
        showMediaBufferingIndicator(false);
        if (mMediaController != null) {
            mMediaController.hide();
        }
        // An outside listener that returns true stops the activity-level error handling. The
        // player is always told the error was handled.
        if (mOnErrorListener != null && mOnErrorListener.onError(mp, what, extra)) {
            return true;
        }
        if (context instanceof BaseDetailActivity) {
            ((BaseDetailActivity) context).onReachErrorUrl();
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        mCurrentBufferPercentage = percent;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (mMediaController != null) {
            mMediaController.OnSeekComplete();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Taps toggle the controller only while ready. Every touch is consumed, even when the
        // player is not ready.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isInPlaybackState() && mMediaController != null) {
            if (mMediaController.isShowing()) {
                mMediaController.hide();
            } else {
                mMediaController.show();
            }
        }
        return true;
    }

    /**
     * 画面：按视频尺寸与宽高比居中显示，横屏时铺满
     */
    class RenderView extends SurfaceView {
        /**
         * These are separate from the outer view's size fields and are set only through
         * setVideoSize and setVideoSampleAspectRatio.
         */
        private int videoWidth, videoHeight, sarNum, sarDen;

        RenderView(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            // The surface buffer is fixed to the video's pixel size, and the view then re-measures
            // to fit it.
            getHolder().setFixedSize(width, height);
            requestLayout();
        }

        void setVideoSampleAspectRatio(int num, int den) {
            sarNum = num;
            sarDen = den;
            requestLayout();
        }

        void setVideoRotation(int degree) {
            setRotation(degree);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(0, widthMeasureSpec);
            int height = getDefaultSize(0, heightMeasureSpec);
            // Full screen, or an unknown video or view size, keeps the size offered by the parent.
            // Otherwise the view shrinks along one axis to keep the ratio: 1280x720 in a 1080x1920
            // slot gives ratio 1.778, so the height becomes 1080 / 1.778, which is 607.
            if (!isFullScreen && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                float ratio = (float) videoWidth / videoHeight;
                // The sample aspect ratio is applied only when both parts are positive; a zero
                // part leaves the pixel ratio unchanged.
                if (sarNum > 0 && sarDen > 0) {
                    ratio = ratio * sarNum / sarDen;
                }
                if (width > height * ratio) {
                    width = (int) (height * ratio);
                } else {
                    height = (int) (width / ratio);
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
