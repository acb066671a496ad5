/*
 * Watches player info events for buffering. The start code shows the view's loading animation, and
 * the end code marks the view prepared, which completion and seeking require.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.helper.PrintLog;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class InfoListener implements IMediaPlayer.OnInfoListener {
	final MusicMediaPlayerView playerView;

	InfoListener(MusicMediaPlayerView view) {
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public boolean onInfo(IMediaPlayer player, int state, int extra) {
		if (state == 701) {
			PrintLog.printError("MusicMediaPlayerView", "开始缓冲");
			playerView.addAnimation();
		} else if (state == 702) {
			PrintLog.printError("MusicMediaPlayerView", "缓冲结束");
			playerView.isPrepared = true;
		}
		// Every code returns false, so none is reported as handled, and codes other than these two
		// pass through untouched.
		return false;
	}
}
