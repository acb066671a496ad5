/*
 * Each change in system UI visibility is logged. When the flags return to 0, meaning none are set,
 * the activity's window-focus-gained handling is run again.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SystemUiVisibilityListener implements
		View.OnSystemUiVisibilityChangeListener {
	final LiveAudioDetailActivity activity;

	SystemUiVisibilityListener(LiveAudioDetailActivity activity) {
		this.activity = activity;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSystemUiVisibilityChange(int state) {
		PrintLog.printDebug(BaseActivity.TAG, "---监听状态栏的改变------");
		if (state == 0)
			activity.onWindowFocusChanged(true);
	}
}
