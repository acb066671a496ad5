/*
 * When the player finishes preparing, this starts it and lets the view update for playback. It
 * does so only while both the detail activity instance and the shared static player exist, and
 * otherwise drops the event.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PreparedListener implements IMediaPlayer.OnPreparedListener {
	final MusicMediaPlayerView playerView;

	PreparedListener(MusicMediaPlayerView view) {
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onPrepared(IMediaPlayer player) {
		if (LiveAudioDetailActivity.liveAudioDetailActivityInstance == null || MusicMediaPlayerView.mMediaPlayer == null)
			return;
		MusicMediaPlayerView.mMediaPlayer.start();
		playerView.okToPlay();
	}
}
