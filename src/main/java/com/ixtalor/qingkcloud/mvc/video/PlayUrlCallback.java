/*
 * Handles the play-address response requested by VideoPlayActivity. The response string is
 * unwrapped from its results node and then its body node, and Gson maps that body to a VideoBean.
 * If the bean has a non-empty SD URL, the URL is handed back to the activity's startPlay.
 * Otherwise the failure is logged and a short toast is shown, and network errors are only logged.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import okhttp3.Call;

class PlayUrlCallback extends StringResponseCallback {
    final VideoPlayActivity activity;

    PlayUrlCallback(VideoPlayActivity activity) {
    	super();
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onResponse(Object response) {
        handlePlayUrlResponse((String)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        PrintLog.printError("VideoPlayActivity", "获取播放地址失败:" + e.getMessage());
    }

    /**
     * 处理获取播放地址响应
     * @param response  播放地址响应数据
     */
    public void handlePlayUrlResponse(String response){
        PrintLog.printError("VideoPlayActivity", "获取播放地址:" + response);
        // Two nested lookups: first the results node, then the body node inside it, which becomes
        // the JSON for the bean.
        String resultsJson = GsonUtils.getNoteJsonString(response,"results");
        String dataString = GsonUtils.getNoteJsonString(resultsJson,"body");
        VideoBean videoBean = new Gson().fromJson(dataString,VideoBean.class);
        // A null bean or an empty SD URL counts as failure; no other URL field of the bean is
        // tried.
        if(videoBean != null && !CommonUtils.isEmpty(videoBean.getSDUrl())){
            // A non-empty score shows the points toast before playback starts.
            if(!CommonUtils.isEmpty(videoBean.getScore())){
                ToaskShow.getInstance().ToastShow(activity,null,videoBean.getScore(),"观看视频");
            }
            videoBean.setType("modern");
            String playUrl = videoBean.getSDUrl();
            PrintLog.printError("VideoPlayActivity", "播放地址 playUrl:" + playUrl);
            // Playback continues in the activity, which sets the path and waits for the player to
            // become prepared.
            activity.startPlay(playUrl);
        }else{
            PrintLog.printError("VideoPlayActivity", "获取播放地址失败:签名错误");
            Toast.makeText(activity, "获取播放地址异常", Toast.LENGTH_SHORT).show();
        }
    }
}
