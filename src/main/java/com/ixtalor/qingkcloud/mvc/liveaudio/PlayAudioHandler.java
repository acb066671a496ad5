/*
 * When a message with code 100 arrives, this handler starts audio on the view. That is the same
 * code the release runnable sends after freeing a player.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.os.Handler;
import android.os.Message;

import cn.jiajixin.nuwa.Hack;

class PlayAudioHandler extends Handler {
	final MusicMediaPlayerView playerView;

	PlayAudioHandler(MusicMediaPlayerView view) {
		super();
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void handleMessage(Message message) {
		if (100 == message.what) 
			playerView.playAudio();
		super.handleMessage(message);
		
	}
}
