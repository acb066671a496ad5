/*
 * Starts playback of a replay video in the detail activity. loadString unwraps results.body into a
 * LiveBroadPlayBackVideo and builds a VideoBean marked "modernVideo" with status "playBack", using
 * the broadcast id as its channel. It updates programId and currentVideoId, highlights the entry
 * in the detail presenter, then hands the bean to the player. The error, list and ret callbacks do
 * nothing.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class PlayBackCallback implements ListLoadCallback {
	final LiveVideoBroadDetailActivity activity;

	PlayBackCallback(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	public void loadList(List list) {

	}

	public void systemError(Request call, String error, Exception e) {
	}

	public void retLoad(String ret) {
	}

	public void loadString(String strData) {
		String bodyObject = GsonUtils.getNoteJsonString(strData, "results");
		String body = GsonUtils.getNoteJsonString(bodyObject, "body");
		Gson gson = new Gson();
		LiveBroadPlayBackVideo bean = gson.fromJson(body, LiveBroadPlayBackVideo.class);
		// A null bean, for example when the body is missing, skips every step below.
		if (bean != null) {
			VideoBean videoBean = new VideoBean();
			activity.programId = bean.getVideoId();
			videoBean.setVideoId(bean.getVideoId());
			videoBean.setProgramType("modernVideo");
			videoBean.setType("modernVideo");
			videoBean.setVideoName(bean.getVideoName());
			videoBean.setChannelId(activity.liveBroadId);
			activity.currentVideoId = bean.getVideoId();
			// The selection refresh reads the new currentVideoId, so it must come after the
			// assignment above.
			activity.liveBroDetailPresenter.refreshPlayBackSelect(activity.currentVideoId);
			videoBean.setVideoStatus("playBack");
			// The player is driven in this order: initData with the bean, then playNextVideo, then
			// loadSelectedVideo with the same bean.
			activity.liveViewBroadVideoPresenter.getPlayVideoView().initData(videoBean);
			if (activity.liveViewBroadVideoPresenter != null && activity.liveViewBroadVideoPresenter.getPlayVideoView() != null) {
				activity.liveViewBroadVideoPresenter.getPlayVideoView().playNextVideo();
			}
			if (activity.liveViewBroadVideoPresenter != null && activity.liveViewBroadVideoPresenter.getPlayVideoView() != null) {
				activity.liveViewBroadVideoPresenter.getPlayVideoView().loadSelectedVideo(videoBean);
			}


		}
	}
}
