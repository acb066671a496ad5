/*
 * Logs each change of system UI visibility and, when the bars become visible, replays
 * onWindowFocusChanged(true) on the detail activity.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener{
	final LiveVideoBroadDetailActivity activity;

	SystemUiVisibilityListener(LiveVideoBroadDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSystemUiVisibilityChange(int visibility) {

		PrintLog.printDebug(BaseActivity.TAG,"---监听状态栏的改变------");
		// View.VISIBLE is 0, which means no hide flags are set, so this runs only when the bars
		// have fully returned; every other flag combination is ignored.
		if (visibility == View.VISIBLE) {
			activity.onWindowFocusChanged(true);
		}
	}
}
