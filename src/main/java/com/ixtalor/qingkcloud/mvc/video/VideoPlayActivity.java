/*
 * Full-screen video player that plays either a direct URL or, when the intent supplies a videoId,
 * a URL first fetched from the server. initData picks the path. With a videoId it posts a
 * getPlayerUrl request whose PlayUrlCallback later calls startPlay, and otherwise it calls
 * startPlay with the videoUrl extra. startPlay sets the path and leaves it to
 * VideoPreparedListener to hide the progress bar and start playback, while an empty URL closes the
 * screen.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.ixtalor.qingkcloud.mvc.player.VideoSmallMediaController;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayActivity extends BaseDetailActivity{
    private static final String LOG_TAG = "VideoPlayActivity";
    @Bind(R.id.videoView)
    IjkVideoView videoView;

    @Bind(R.id.backButton)
     Button backButton;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    public VideoPlayActivity() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_video_play;
    }

    @Override
    public void initView() {
        // The spinner shows from the start and is hidden only once the player reports that it is
        // prepared.
        progressBar.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PlayActivityClickListener(VideoPlayActivity.this));
    }

    @Override
    public void activityOnKeyDown() {
        // Stops and releases the player before finishing; the null check covers fields that the
        // view binder's unbind has cleared.
        if(videoView != null) {
            videoView.stopPlayback();
            videoView.release(true);
        }
        finish();
    }

    @Override
    public void initData() {
        String playUrl = getIntent().getStringExtra("videoUrl");
        PrintLog.printError(LOG_TAG, "playUrl:: " + playUrl);
        VideoSmallMediaController mVideoSmallMediaController = new VideoSmallMediaController(this,"newsDetail");
        videoView.setMediaController(mVideoSmallMediaController);
        String videoId = getIntent().getStringExtra("videoId");
        // A videoId takes priority: when both extras are present, the videoUrl extra is never
        // used.
        if(!CommonUtils.isEmpty(videoId)){
            getPlayUrl(videoId);
        } else {
            startPlay(playUrl);
        }
    }

    /**
     * 播放地址
     *
     * @param playUrl 播放地址
     */
    final void startPlay(String playUrl) {
        // An empty or missing URL, whether it came from the intent or the server, finishes the
        // activity instead of playing.
        if(!CommonUtils.isEmpty(playUrl)){
            // Playback is not started here; the prepared listener set just after the path starts
            // it.
            videoView.setVideoPath(playUrl);
            //监听视频是否已经准备完成开始播放。
            videoView.setOnPreparedListener(new VideoPreparedListener(VideoPlayActivity.this));
        } else {
            finish();
        }
    }

    private void getPlayUrl(String videoId) {
        PrintLog.printDebug(LOG_TAG, "====HUO获取播放地址==GETPLAYURL====");
        // The id is sent as programId with programType fixed to mixLive, together with the model,
        // method and sign parameters.
        Map<String,String> params = new HashMap<>();
        params.put("model", "mediaPlayer");
        params.put("method", "getPlayerUrl");
        params.put("programId",videoId);
        params.put("programType", "mixLive");
        params.put("sign", "true");
        // PlayUrlCallback receives the reply and calls startPlay with the SD URL or shows an error
        // toast.
        OkHttpUtils.post().params(params).build().execute(new PlayUrlCallback(VideoPlayActivity.this));
    }
}
