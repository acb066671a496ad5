/*
 * Links the progress bar to the shared player. While the user drags, the elapsed-time label
 * previews the target time. On release the player seeks there, or the view moves to the next item
 * when the bar reaches 100. Before the view is prepared, any user move resets the bar to 0.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.widget.SeekBar;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SeekBarChangeListener implements android.widget.SeekBar.OnSeekBarChangeListener {
	final MusicMediaPlayerView playerView;

	SeekBarChangeListener(MusicMediaPlayerView view) {
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
		if (fromUser) {
			if (!playerView.isPrepared) {
				seekBar.setProgress(0);
			} else {
				long duration = MusicMediaPlayerView.mMediaPlayer.getDuration();
				// Preview time is duration/100 times progress. For 200000 ms at 40, that gives
				// 2000*40 = 80000 ms.
				playerView.releasedTime.setText(playerView.toTime((duration / 100L) * progressValue));
			}
		}
		// This runs for programmatic changes too, and the thumb offset grows by one pixel per ten
		// percent.
		seekBar.setThumbOffset(progressValue / 10);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int seekPosition;
		if (!playerView.isPrepared)
			seekBar.setProgress(0);
		else if (seekBar.getProgress() >= 100)
			playerView.autoToPlayNext();
		else {
			// Percent is converted to milliseconds by dividing before multiplying. A 12345 ms
			// duration at 50 seeks to 123*50 = 6150 ms.
			seekPosition = (int) MusicMediaPlayerView.mMediaPlayer.getDuration() / 100 * playerView.progress.getProgress();
			PrintLog.printInfor("MusicMediaPlayerView", "检测进度改变到：" + seekPosition);
			// The pause icon and loading animation are shown before seeking, and a paused view is
			// resumed so the seek is heard.
			playerView.play.setImageDrawable(playerView.getResources().getDrawable(R.mipmap.bt_gbxq_zanting));
			playerView.addAnimation();
			MusicMediaPlayerView.mMediaPlayer.seekTo(seekPosition);
			if (playerView.isPause)
				playerView.play();
		}
	}
}
