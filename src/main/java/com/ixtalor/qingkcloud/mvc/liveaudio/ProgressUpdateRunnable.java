/*
 * Runs repeatedly on the view's handler, about once a second, writing the player's position into
 * the progress bar and the elapsed-time label. Once the position reaches the duration, it stops
 * and asks the view to play the next item.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.helper.PrintLog;

class ProgressUpdateRunnable implements Runnable {
	final MusicMediaPlayerView playerView;

	ProgressUpdateRunnable(MusicMediaPlayerView view) {
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void run() {
		try {
			playerView.pos = MusicMediaPlayerView.mMediaPlayer.getCurrentPosition();
			long duration = MusicMediaPlayerView.mMediaPlayer.getDuration();
			if (playerView.pos < duration) {
				// Progress is a whole percentage, with the multiplication done first. For example,
				// position 30000 of 120000 ms gives 100*30000/120000 = 25.
				playerView.progress.setProgress((int) ((100L * playerView.pos) / duration));
				// The first tick after a new item shows a fixed start time instead of the real
				// position, and the flag is then cleared.
				if (playerView.newMusicLoad)
					playerView.releasedTime.setText("00:01");
				else
					playerView.releasedTime.setText(playerView.toTime(playerView.pos));
				playerView.newMusicLoad = false;
				playerView.handler.postDelayed(this, 1000L);
				return;
			} else {
				playerView.autoToPlayNext();
				return;
			}
		} catch (Exception exception) {
			PrintLog.printError("MusicMediaPlayerView", exception.getMessage());
		}
	}
}
