/*
 * A handler tied to a player view that adds no message handling beyond the base class.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.os.Handler;

import cn.jiajixin.nuwa.Hack;

class MediaPlayerHandler extends Handler {
	final MusicMediaPlayerView playerView;

	MediaPlayerHandler(MusicMediaPlayerView view) {
		super();
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}
}
