/*
 * A click listener that only shows the network-failure text from resources as a toast, using the
 * player view's context.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class NetFailClickListener implements View.OnClickListener {
	final MusicMediaPlayerView playerView;

	NetFailClickListener(MusicMediaPlayerView view) {
		playerView = view;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View view) {
		ToaskShow.showToast(playerView.context,
				playerView.getResources().getString(R.string.net_fail), 1);
	}
}
