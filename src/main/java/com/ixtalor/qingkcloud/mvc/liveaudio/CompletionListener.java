/*
 * Reacts to the player's completion event by logging it, then ignoring it for live streams, before
 * preparation or when no after-completion listener is set. Otherwise it pauses the view and moves
 * to the next item only if playback truly reached the end.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.helper.PrintLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {
	final MusicMediaPlayerView playerView;

	CompletionListener(MusicMediaPlayerView view) {
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}


	@Override
	public void onCompletion(IMediaPlayer player) {
		PrintLog.printError("MusicMediaPlayerView", "播放完成");
		if (playerView.afterAudioCompletListener == null || "liveAudio".equals(playerView.audioType) || !playerView.isPrepared)
			return;
		PrintLog.printInfor("MusicMediaPlayerView", "执行afterAudioCompletListener");
		playerView.pause();
		// A one-second tolerance decides whether the end was reached: with a 60000 ms duration,
		// any position from 59000 ms advances, while an earlier position leaves the view paused.
		if (MusicMediaPlayerView.mMediaPlayer != null && MusicMediaPlayerView.mMediaPlayer.getCurrentPosition() + 1000L >= MusicMediaPlayerView.mMediaPlayer.getDuration()) {
			playerView.autoToPlayNext();
			return;
		}
	}
}
