/*
 * Frees the shared player and, unless told only to release, asks the release handler to start
 * playback again. If the player was prepared, its play length is saved first. The view's progress
 * runnable is then removed so nothing queries the player after it is released.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.os.Message;

import cn.jiajixin.nuwa.Hack;

class ReleasePlayerRunnable implements Runnable {
	final MusicMediaPlayerView playerView;
	final Boolean releaseOnly;

	ReleasePlayerRunnable(MusicMediaPlayerView view,
			Boolean releaseOnly) {
		playerView = view;
		this.releaseOnly = releaseOnly;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void run() {
		if (MusicMediaPlayerView.mMediaPlayer != null) {
			if (playerView.isPrepared) {
				playerView.savePlayLong();
				playerView.isPrepareing = false;
			}
			playerView.handler.removeCallbacks(playerView.runnable);
			MusicMediaPlayerView.mMediaPlayer.release();
		}
		// unless only releasing, ask the release handler to start playback again
		if (!releaseOnly) {
			Message message = new Message();
			message.what = 100;
			playerView.releaseHandler.sendMessage(message);
		}
	}
}
