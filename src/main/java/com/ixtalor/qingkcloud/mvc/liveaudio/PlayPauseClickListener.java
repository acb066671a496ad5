/*
 * A click listener that toggles playback from the view's pause flag. It calls pause while the view
 * is playing and play once the view's pause flag is set.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

class PlayPauseClickListener implements View.OnClickListener {
	final MusicMediaPlayerView playerView;

	PlayPauseClickListener(MusicMediaPlayerView view) {
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View view) {
		if (!playerView.isPause)
			playerView.pause();
		else
			playerView.play();
	}
}
