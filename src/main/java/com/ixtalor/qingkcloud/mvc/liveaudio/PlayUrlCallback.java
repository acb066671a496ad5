/*
 * Turns the playback-address response into playback. The raw string is unwrapped from its results
 * node and then its body node, and Gson parses the result into a video bean. The bean's SD URL is
 * stored on the view and copied onto the view's current audio bean before playback starts. Network
 * errors are only logged, while a response that parses to null sends the view into its error
 * state.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringResponseCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import okhttp3.Call;

/**
 * 获取对应的播放地址
 */
class PlayUrlCallback extends StringResponseCallback {
	final MusicMediaPlayerView playerView;

	PlayUrlCallback(MusicMediaPlayerView view) {
		super();
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onResponse(Object object) { 
		String string = (String) object;
		handleResponse(string);
	}

	@Override
	public void onError(Call call, Exception exception) {
		PrintLog.printError("MusicMediaPlayerView",
				(new StringBuilder()).append("获取播放地址失败:")
						.append(exception.getMessage()).toString());
	}
	
	public void handleResponse(String string) {
		PrintLog.printError("MusicMediaPlayerView",
				(new StringBuilder()).append("获取播放地址:").append(string)
						.toString());
		// The body node is read from inside the results node, so the two lookups must stay in this
		// order.
		string = GsonUtils.getNoteJsonString(string, "results");
		string = GsonUtils.getNoteJsonString(string, "body");
		// Gson returns null for a null or empty string, which leads to the error branch.
		VideoBean videobean = (VideoBean) (new Gson())
				.fromJson(string, VideoBean.class);
		if (videobean != null) {
			videobean.setType("video");
			playerView.playUrl = videobean.getSDUrl(); 
			playerView.myAudioBean.setSDUrl(playerView.playUrl);
			// A score is shown as a toast only when it is non-empty. The playback address is used
			// either way.
			if (!CommonUtils.isEmpty(videobean.getScore()))
				ToaskShow.getInstance().ToastShow(playerView.context, null,
						videobean.getScore(), "收听广播");
			PrintLog.printError("MusicMediaPlayerView", (new StringBuilder())
					.append("==当前播放名字:====").append(playerView.myAudioBean.getAudioName())
					.append("播放地址 playUrl:").append(playerView.playUrl).toString());
			// Playback starts only while the detail activity instance is still set. A response
			// that arrives after it is cleared stores the URL but plays nothing.
			if (LiveAudioDetailActivity.liveAudioDetailActivityInstance != null)
				playerView.toPlay(playerView.playUrl);
		} else { 
			playerView.errorPlay();
		}
	}
}
