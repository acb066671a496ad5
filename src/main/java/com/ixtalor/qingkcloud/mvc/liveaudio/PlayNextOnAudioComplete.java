/*
 * A completion hook that ignores the finished audio bean. It reaches the activity through the
 * detail callback and tells it to play the next entry.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.AudioBean;

/**
 * 监听播放器播放完毕事件 播放下一条
 * 
 */
class PlayNextOnAudioComplete implements
		MusicMediaPlayerView.AfterAudioCompletListener {
	final LiveAudioDetailCallback callback;

	PlayNextOnAudioComplete(LiveAudioDetailCallback callback) {
		this.callback = callback;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onAfterAudioCompletListener(AudioBean bean) {
		callback.activity.playNextVideo();
	}
}
