/*
 * Handles the next-playback-video reply for BlendDetailActivity. It unwraps results and then body,
 * parses a LiveBroadPlayBackVideo, and builds a VideoBean of type modernVideo, which the player
 * initialises and starts. The error and list callbacks are empty, so a failed request leaves the
 * current video playing.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

/**
 * 加载下一个回放视频
 */
 class PlayBackVideoCallback implements ListLoadCallback {

    final BlendDetailActivity activity;

    PlayBackVideoCallback(BlendDetailActivity blendActivity) {
        Class hackClass = Hack.class;
        this.activity = blendActivity;
    }

    public void loadList(List li) {
    }

    public void systemError(Request request, String msg, Exception er) {
    }

    public void retLoad(String rs) {
    }

    public void loadString(String js) {
        js = GsonUtils.getNoteJsonString(js, "results");
        js = GsonUtils.getNoteJsonString(js, "body");
        Gson gson = new Gson();
        com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo videoBean = gson.fromJson(js, LiveBroadPlayBackVideo.class);
        // A null parse result, such as Gson returns for empty input, is ignored. Otherwise
        // programId and currentVideoId both take the new id, so the next playBackNextVideo request
        // starts from this video.
        if (videoBean != null) {
            VideoBean bean = new VideoBean();
            activity.programId = videoBean.getVideoId();
            bean.setVideoId(videoBean.getVideoId());
            bean.setProgramType("modernVideo");//复合类型
            bean.setType("modernVideo");//复合类型
            bean.setVideoName(videoBean.getVideoName());
            activity.currentVideoId = videoBean.getVideoId();
            activity.blendVideoLayout.getPlayVideoView().initData(bean);
            activity.blendVideoLayout.getPlayVideoView().broadCastPlay();
        }
    }

}
