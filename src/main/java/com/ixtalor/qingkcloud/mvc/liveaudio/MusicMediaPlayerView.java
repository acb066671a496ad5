/*
 * Shows an audio player (play/pause button, seek bar, elapsed and total time, blurred background,
 * flag image, playing animation) and drives one IjkMediaPlayer held in a static field, which every
 * instance of the view shares. A caller first passes an AudioBean to setData and then calls play.
 * play either starts a prepared player or, through prepareNewMusic, requests audio focus and posts
 * a request for the stream URL; PlayUrlCallback handles the response. toPlay pauses other music
 * apps and releases the old player on a background thread. playAudio builds a new player and
 * prepares it asynchronously, and okToPlay then marks it prepared and starts the time display. The
 * flags isPause, isPrepareing and isPrepared gate these steps, while a connectivity receiver and
 * the audio focus listener pause or release playback from outside.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.liveaudio.tranformation.BlurTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 直播声音播放器
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class MusicMediaPlayerView extends RelativeLayout implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "MusicMediaPlayerView";
    private static final String NO_TIME = "--:--";
    private static final String TIME_ZERO = "00:00";
    /**
     * Serves as the seek bar maximum, which puts progress on a 0 to 100 scale. It is also a 100 ms
     * threshold on the player's duration and position in pause and savePlayLong.
     */
    private static final int PROCESSLONG=100;
     ImageView play;
    SeekBar progress;
    TextView releasedTime;
    private ImageView musicBackground;
    private ImageView flagImg;
    /**
     * Static, so all instances of this view share one player. playAudio replaces it and errorPlay
     * sets it to null.
     */
    public static IjkMediaPlayer mMediaPlayer = null;
    /**
     * Comes from the bean's content type in the two-argument setData, or from the argument in the
     * three-argument one. "liveAudio" turns off the time display and seeking.
     */
    String audioType;

    private AnimationDrawable animationDrawable;
    String playUrl;
    /**
     * Starts true, since nothing plays until play() runs.
     */
    boolean isPause = true;
    private boolean isPlayed = false;
    /**
     * Set only by okToPlay. While it is false, play() fetches a new URL instead of starting the
     * player.
     */
    boolean isPrepared;
    private TextView totalTime;
    private RelativeLayout seekBarLayout;
    Handler handler = new MediaPlayerHandler(this);
    AudioBean myAudioBean;
    Context context;
    long pos;
    Boolean newMusicLoad = true;
    private boolean isNetUse;
    /**
     * Replaced only when setData receives a non-null listener. While it is null, a finished track
     * just pauses.
     */
    AfterAudioCompletListener afterAudioCompletListener;
    private AudioManager audioManager;
    Runnable runnable = new ProgressUpdateRunnable(this);
    /**
     * Set when a URL arrives in prepareAsyncAndSetListeners and cleared by okToPlay or the
     * three-argument setData. While it is set, play() and pause() do nothing.
     */
    Boolean isPrepareing = false;
    /**
     * Created on the thread that builds the view, normally the UI thread, so updateThread runs
     * there.
     */
    Handler mi2PlayHandler = new Handler();
    Runnable updateThread = new PlayStartCheckRunnable(this);
    Handler releaseHandler = new PlayAudioHandler(this);
    private IMediaPlayer.OnPreparedListener onPreparedListen = new PreparedListener(this);
    private IMediaPlayer.OnErrorListener onErrorListener = new ErrorListener(this);
    private IMediaPlayer.OnCompletionListener onCompleteListener = new CompletionListener(this);
    private IMediaPlayer.OnInfoListener onInfoListener = new InfoListener(this);
    private NetworkRecever networkRecever;
    /**
     * Keeps registration and unregistration balanced: construction registers, detaching
     * unregisters, and reattaching registers again.
     */
    private boolean isReceiverRegistered = false;
    public AudioBean getData() {
        return myAudioBean;
    }


    public MusicMediaPlayerView(Context context) {
        super(context);
        this.context = context;
        // Each constructor inflates the layout first, because initMediaPlayer looks up views
        // inside it.
        initPlayerView();
        initMediaPlayer();
    }

    public MusicMediaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPlayerView();
        initMediaPlayer();
    }

    public MusicMediaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPlayerView();
        initMediaPlayer();
    }


    /**
     * 初始化控件
     */
    private void initPlayerView() {
        // Clears existing children so the layout is never inflated twice into this view.
        this.removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.music_player, this);
        musicBackground = (ImageView) findViewById(R.id.music_player_background);
        seekBarLayout= (RelativeLayout) findViewById(R.id.seekbar_layout);
        flagImg = (ImageView) findViewById(R.id.music_flagImg);
        ImageView playingBg = (ImageView) findViewById(R.id.audio_playingBg);
        // The playing indicator's background must be an AnimationDrawable, or this cast throws
        // during construction.
        animationDrawable = (AnimationDrawable) playingBg.getBackground();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkRecever = new NetworkRecever();
        // Registered on the application context, and unregistered on the same context in
        // onDetachedFromWindow.
        context.getApplicationContext().registerReceiver(networkRecever, filter);
        isReceiverRegistered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isReceiverRegistered && networkRecever != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.getApplicationContext().registerReceiver(networkRecever, filter);
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (isReceiverRegistered) {
            context.getApplicationContext().unregisterReceiver(networkRecever);
            isReceiverRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    private void initMediaPlayer() {
        isNetUse = true;
        totalTime = (TextView) findViewById(R.id.big_mediacontroller_time_total);
        releasedTime = (TextView) findViewById(R.id.big_mediacontroller_time_current);
        progress = (SeekBar) findViewById(R.id.mediacontroller_seekbar_big);
        progress.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //去除左右偏离
        progress.setThumbOffset(0);
        // A max of 0 keeps the bar empty until prepareNewMusic sets it to PROCESSLONG.
        progress.setMax(0);
        // audioType is still null during construction, so this listener is always installed here.
        // For live audio, the three-argument setData disables the bar instead.
        if(!"liveAudio".equals(audioType)) {
            progress.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        }
        play = (ImageView) findViewById(R.id.music_player_play);
        play.setOnClickListener(new PlayPauseClickListener(this));
    }


    /**
     * With a listener, the finished bean is handed on so the next item can be chosen. Without one,
     * the shared player is paused, so it must still exist at this point.
     */
    final void autoToPlayNext() {
        //自动下一个 如果有下一个则执行。没有返回暂停。
        if (afterAudioCompletListener != null) {
            afterAudioCompletListener.onAfterAudioCompletListener(myAudioBean);
            releasedTime.setText(TIME_ZERO);
        } else {
            releasedTime.setText(TIME_ZERO);
            mMediaPlayer.pause();
        }
    }

    public void hidePlayButton() {
        seekBarLayout.setVisibility(GONE);
        play.setVisibility(GONE);
    }

    public void showPlayButton() {
        seekBarLayout.setVisibility(VISIBLE);
        play.setVisibility(VISIBLE);
    }

    public void setData(AudioBean audioBean, AfterAudioCompletListener result) {
        if (audioBean != null) {
            myAudioBean = audioBean;
            progress.setProgress(0);
            progress.setSecondaryProgress(0);
            audioType = myAudioBean.getContentType();
            //判断audio
            if (mMediaPlayer != null && !isPause) {
                pause();
            }
            // Any playing audio was paused above. Clearing isPrepared makes the next play() fetch
            // a fresh URL for the new bean.
            isPrepared = false;
            if (result != null) {
                afterAudioCompletListener = result;
            }
            releasedTime.setText(TIME_ZERO);
        }
    }

    public void play() {
        PrintLog.printDebug("MusicMediaPlayerView", "调用play方法。。isPrepareing。" + isPrepareing);
        // Ignored while the network is marked unusable by netPause, or while a URL is being
        // prepared.
        if (isNetUse && !isPrepareing) {
            if (myAudioBean!=null)
            CommonUtils.addVisitHistory(context, myAudioBean.getAudioId(), myAudioBean.getAudioName(), this.audioType, myAudioBean.getAudioImg(), Long.toString(Calendar.getInstance().getTime().getTime()));
            play.setImageDrawable(getResources().getDrawable(R.mipmap.bt_gbxq_zanting));
            addAnimation();
            isPause = false;
            PrintLog.printDebug("MusicMediaPlayerView", "==isPrepared===" + isPrepared + "==isPrepareing== " + isPrepareing);
            // A prepared player resumes from its current position. Otherwise the full cycle of URL
            // request and preparation starts.
            if (isPrepared) {
                mMediaPlayer.start();
            } else if (isPrepareing == false) {
                prepareNewMusic();
            }
        }
    }

    /**
     * 添加mediaplayer监听
     *
     */
    private void prepareAsyncAndSetListeners(String url) {
        Log.i(TAG, "添加mediaplayer监听");
        // A null URL leaves isPrepareing false, so a later play() can try again.
        if (url != null) {
            isPrepareing = true;
            // The standard music-service command broadcast, asking the built-in music player to
            // pause before this player takes over.
            Intent i = new Intent("com.android.music.musicservicecommand");
            i.putExtra("command", "pause");
            context.sendBroadcast(i);
            release(false);
        }
    }

    /**
     * 播放音频
     */
     final void playAudio() {
        // Each call stores a new player in the static field and wires all four listeners before
        // preparing.
        mMediaPlayer = new IjkMediaPlayer();
        mMediaPlayer.setOnPreparedListener(onPreparedListen);
        mMediaPlayer.setOnCompletionListener(onCompleteListener);
        mMediaPlayer.setOnErrorListener(onErrorListener);
        mMediaPlayer.setOnInfoListener(onInfoListener);
        try {
            // Reads the playUrl field. prepareAsync returns at once and the prepared listener
            // reports when it is done; a bad source is only logged.
            mMediaPlayer.setDataSource(context, Uri.parse(playUrl));
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            PrintLog.printError(TAG, "播放错误" + e.getMessage());
        }
    }

    public void prepareNewMusic() {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested on every preparation, and later focus changes arrive in
        // onAudioFocusChange.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        addAnimation();
        // Live audio shows "--:--" for elapsed time, while other audio starts at "00:00".
        if (audioType!=null&&"liveAudio".equals(audioType)) {
            //直播音频不显示总时长
            releasedTime.setText(NO_TIME);
        } else {
            releasedTime.setText(TIME_ZERO);
        }
        totalTime.setText(NO_TIME);
        try {
            progress.setMax(PROCESSLONG);
            progress.setProgress(0);
            progress.setSecondaryProgress(0);
            getPlayUrl();
        } catch (Exception e) {
            PrintLog.printDebug(TAG, e.getMessage());
        }
    }

    /**
     * 获取播放url
     */
    private void getPlayUrl() {
        isPrepared=false;
        Map<String, String> params = new HashMap<>();
        params.put("model", "mediaPlayer");
        params.put("method", "getPlayerUrl");
        // myAudioBean must already be set by setData. A null bean throws here, and prepareNewMusic
        // catches and logs that.
        params.put("programId", myAudioBean.getAudioId());
        params.put("programType", myAudioBean.getProgramType());
        params.put("sign", "true");
        // On API levels below 19 (KitKat), the request adds mp3Flag=1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            params.put("mp3Flag", "1");
        }
        // The request is tagged "musicPost", and PlayUrlCallback receives the response together
        // with this view.
        OkHttpUtils.post().tag("musicPost").params(params).build().execute(new PlayUrlCallback(this));
    }

    final void toPlay(String playUrl) {
        prepareAsyncAndSetListeners(playUrl);
    }


    /**
     * 准备完成后开始播放
     */
    final void okToPlay() {
        // updateThread is posted right away once preparation completes.
        mi2PlayHandler.post(updateThread);
        isPrepareing = false;
        isPause = false;
        isPrepared = true;
        // Duration is in milliseconds; for example, 245000 ms is shown as "04:05".
        int duration = (int) mMediaPlayer.getDuration();
        if(!"liveAudio".equals(audioType)){
            progress.setEnabled(true);
            totalTime.setText(toTime(duration));
            // For non-live audio, progress updates begin one second after preparation.
            handler.postDelayed(runnable, 1000);
            int watchTime = 0;
            PrintLog.printDebug(TAG, "查看播放时长：watchTime:: " + watchTime);
            if ("audio".equals(myAudioBean.getContentType())) {
            }
            newMusicLoad = true;
        } else {
            releasedTime.setText(NO_TIME);
            totalTime.setText(NO_TIME);
        }

    }

    /***
     * 播放出错时释放播放器并恢复到暂停状态
     */
     final void errorPlay() {
        PrintLog.printError(TAG, "播放异常了。");
        // Returns to the paused state: it stops progress updates, releases the shared player and
        // sets it to null, and clears isPrepared so the next play() fetches the URL again.
        removeAnimation();
        ToaskShow.showToast(context, "播放异常", 0);
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
                handler.removeCallbacks(runnable);
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            PrintLog.printError(TAG, "errorPlay:" + e.getMessage());
        }
        isPrepared = false;
        play.setImageDrawable(getResources().getDrawable(R.mipmap.bt_gbxq_bofang));
        isPause = true;
    }

    public void pause() {
        PrintLog.printDebug(TAG, "暂停播放 ");
        try {
            removeAnimation();
            // Acts only when audio is playing and no preparation is in progress.
            if (!isPause&& !isPrepareing) {

                if (mMediaPlayer != null) {
                    // Non-live audio is paused only if its duration exceeds 100 ms; live audio is
                    // always paused. isPause and the button icon change either way.
                    if (mMediaPlayer.getDuration() > PROCESSLONG||"liveAudio".equals(audioType)) {
                        mMediaPlayer.pause();
                    }
                    isPause = true;
                    play.setImageDrawable(getResources().getDrawable(R.mipmap.bt_gbxq_bofang));
                    savePlayLong();
                }
            }
        } catch (Exception e) {
            PrintLog.printError(TAG, "播放音频异常" + e.getMessage());
        }
    }

    /**
     * 记录续播时间
     */
    final void savePlayLong() {
        // Logs the resume position in milliseconds, and only for content type "audio" once
        // playback is past 100 ms.
        if (mMediaPlayer != null && "audio".equals(myAudioBean.getContentType())
                && mMediaPlayer.getCurrentPosition() > PROCESSLONG) {
            PrintLog.printError(TAG, "续播时间：" + (int) mMediaPlayer.getCurrentPosition());
        }
    }

    /**
     * 播放释放资源
     *
     * @param useAfterAudioComplet
     */
    public void release(Boolean useAfterAudioComplet) {
        // Clears the prepared state and gives up focus on the calling thread. The player itself is
        // released on a new thread, so the caller does not wait for it.
        isPrepared = false;
        if (audioManager != null)
            audioManager.abandonAudioFocus(this);
        progress.setEnabled(false);
        new Thread(new ReleasePlayerRunnable(this,useAfterAudioComplet)).start();
    }


    /**
     * 监听音频焦点变化
     *
     * @param focusChange
     */
    @Override
    public void onAudioFocusChange(int focusChange) {

        // isPlayed connects the transient-loss and gain cases. It records whether audio was
        // playing when focus was briefly lost, so regaining focus resumes only in that case.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                //获得音频焦点
                PrintLog.printError(TAG, "监听音频焦点变化：已获得了音频焦点");
                if (mMediaPlayer != null && isPlayed) {
                    play();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                //失去音频焦点，必须停止所有的音频播放
                PrintLog.printInfor(TAG, "监听音频焦点变化：必须停止所有的音频播放");
                // A permanent loss releases the player rather than pausing it.
                release(true);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                //暂时性的丢掉了音频焦点，但是你被允许继续以低音量播放。
                PrintLog.printInfor(TAG, "临时性的丢掉了音频焦点，但是你被允许继续以低音量播放");
                // Volume is not lowered here; playback is paused instead, and isPlayed is left
                // unchanged.
                if (mMediaPlayer != null && isPrepared) {
                    if (mMediaPlayer.isPlaying()) {
                        pause();
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mMediaPlayer != null) {
                    if (isPrepared && mMediaPlayer.isPlaying()) {
                        //正在播放
                        pause();
                        isPlayed = true;
                    } else {
                        isPlayed = false;
                    }
                }
                break;
        }
    }

    /**
     * 网路切换 暂停播放
     */
    public void netPause() {
        // With isNetUse false, play() does nothing. The button keeps NetFailClickListener until
        // netResume installs PauseToggleClickListener.
        isNetUse = false;
        pause();
        play.setOnClickListener(new NetFailClickListener(this));
    }

    /**
     * 恢复播放
     */
    public void netResume() {
        // Playback does not restart here; only the network flag and the button handler are
        // restored.
        isNetUse = true;
        play.setOnClickListener(new PauseToggleClickListener(this));
    }

    final String toTime(long time) {
        String timeStr = NO_TIME;
        // Negative times give "--:--".
        if (time >= 0) {
            int ms = 1000;
            // The int cast happens before the division, so the input must fit in an int (under
            // about 24.8 days of milliseconds). For example, 3725000 ms becomes 3725 s, which is 5
            // s and 62 min, then 1 h 2 min, giving "01:02:05".
            time = (int) time / ms;
            int sec = 60;
            int seconds = (int) time % sec;
            int minutes = (int) time / sec;
            int hours = minutes / sec;
            minutes = minutes % sec;
            // The hour field appears only from one hour upward.
            if (hours > 0) {
                timeStr = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                timeStr = String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
            }
        }
        return timeStr;

    }

    /**
     * autoToPlayNext calls this with the bean that just finished.
     */
    public interface AfterAudioCompletListener {
        void onAfterAudioCompletListener(AudioBean bean);
    }

    public boolean isNetUse() {
        return isNetUse;
    }

    /**
     * 网络变化监听
     */
    public class NetworkRecever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Resumes when an active network reports itself available. It pauses otherwise,
            // including when there is no active network at all.
            if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (getActiveNetwork(context) != null && getActiveNetwork(context).isAvailable()) {
                    PrintLog.printError(TAG, "网络可用");
                   netResume();
                } else {
                    PrintLog.printError(TAG, "网络不可用");
                    netPause();
                }
            }
        }

        public NetworkInfo getActiveNetwork(Context context) {   //获取当前可用网络
            if (context == null) return null;
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return null;
            } else {
                // Null when no network is active.
                return connectivity.getActiveNetworkInfo();
            }
        }
    }

    public void setFlagImg(String flagImgStr) {
        //设置图标
        int width = (int) (220 * AutoUtils.getPercentWidth1px());
        int height = (int) (198 * AutoUtils.getPercentHeight1px());
        // An empty URL leaves the current image unchanged; a failed load shows the default
        // picture.
        if (!CommonUtils.isEmpty(flagImgStr))
            Picasso.with(context).load(flagImgStr).placeholder(R.mipmap.pic_quanzi_default).error(R.mipmap.pic_quanzi_default).resize(width, height).centerCrop().into(flagImg);
    }

    public void setData(AudioBean audioBean, AfterAudioCompletListener result, String audioType) {
        if (audioBean != null) {
            // audioType comes from the argument here, not from the bean's content type as in the
            // two-argument overload.
            this.audioType = audioType;
            myAudioBean = audioBean;
            if(!CommonUtils.isEmpty(myAudioBean.getAudioImg())){
                // The background is the same image blurred with radius 30, decoded as RGB_565 at
                // two bytes per pixel instead of four.
                Picasso.with(context).load(myAudioBean.getAudioImg()).transform(new BlurTransformation(30)).config(Bitmap.Config.RGB_565).into(musicBackground);
                setFlagImg(myAudioBean.getAudioImg());
            }else{
                // Without an image, the bundled background is blurred instead and the flag image
                // is left unchanged.
                Picasso.with(context).load(R.mipmap.livevideo_videoviewbg).transform(new BlurTransformation(30)).config(Bitmap.Config.RGB_565).into(musicBackground);
            }

            if("liveAudio".equals(myAudioBean.getProgramType()))
                progress.setEnabled(false);
            progress.setProgress(0);
            progress.setSecondaryProgress(0);
            //判断audio
            if (mMediaPlayer != null && !isPause) {
                pause();
            }
            isPrepared = false;
            // Unlike the two-argument overload, this also clears isPrepareing, so a pending
            // preparation no longer blocks play().
            isPrepareing=false;

            if (result != null) {
                afterAudioCompletListener = result;
            }
            // The bar is disabled for every type here; okToPlay enables it later for non-live
            // audio.
            progress.setEnabled(false);
            progress.setClickable(false);
            releasedTime.setText(NO_TIME);
            totalTime.setText(NO_TIME);

        }
    }

    public void setLiveAudioBroadcastProgram(String liveAudioPlayId) {

    }

    public void removeAnimation(){
        // Stops the animation only if it is running; addAnimation starts it again.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            PrintLog.printDebug(TAG, "动画停止播放");
            animationDrawable.stop();
        }
    }

    public void addAnimation(){
        if (animationDrawable != null) {
            animationDrawable.start();
            PrintLog.printDebug(TAG, "===播放动画==");
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 显示或隐藏seekBar
     * @param isShow
     */
    public void showSeekBar(boolean isShow){
        // GONE also removes the bar's space from the layout, unlike INVISIBLE.
        if(isShow){
            seekBarLayout.setVisibility(VISIBLE);
        }else{
            seekBarLayout.setVisibility(GONE);
        }

    }

}
