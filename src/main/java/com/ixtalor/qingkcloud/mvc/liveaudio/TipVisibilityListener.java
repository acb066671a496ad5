/*
 * A login-state listener that shows the activity's message reminder view on page start and hides
 * it on page end. The values 0 and 8 are View.VISIBLE and View.GONE.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.listener.LoginStateListener;

class TipVisibilityListener implements LoginStateListener {
	final LiveAudioDetailActivity activity;

	TipVisibilityListener(LiveAudioDetailActivity activity) {
		this.activity = activity;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onPageStart() {
		activity.xiaoxiTiXing.setVisibility(0);
	}

	@Override
	public void onPageEnd() {
		activity.xiaoxiTiXing.setVisibility(8);
	}
}
