/*
 * On a player error, this puts the view into its failed state and clears the preparing flag. It
 * returns false, so the error is reported as not handled.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class ErrorListener implements IMediaPlayer.OnErrorListener {
	final MusicMediaPlayerView playerView;

	ErrorListener(MusicMediaPlayerView view) {
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public boolean onError(IMediaPlayer player, int what, int extra) {
		playerView.errorPlay();
		playerView.isPrepareing = false;
		return false;
	}
}
