/*
 * Checks whether playback has actually started. Once the player's position passes 100 ms, it marks
 * the view prepared, shows the pause icon and removes the view's update thread from its handler.
 * Until then it schedules that update thread again after 100 ms.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.PrintLog;

class PlayStartCheckRunnable implements Runnable {
	final MusicMediaPlayerView playerView;

	PlayStartCheckRunnable(MusicMediaPlayerView view) {
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void run() {
		try {
			// A null player also falls to the reschedule branch, so checking goes on until a
			// player exists and its position moves.
			if (MusicMediaPlayerView.mMediaPlayer != null
					&& MusicMediaPlayerView.mMediaPlayer.getCurrentPosition() > 100L) {
				playerView.isPrepared = true;
				playerView.play.setImageDrawable(playerView.getResources().getDrawable(
						R.mipmap.bt_gbxq_zanting));
				playerView.mi2PlayHandler.removeCallbacks(playerView.updateThread);
				return;
			} else {
				playerView.mi2PlayHandler.postDelayed(playerView.updateThread, 100L);
				return;
			}
		} catch (Exception exception) {
			PrintLog.printError("MusicMediaPlayerView", exception.getMessage());
		}
	}
}
