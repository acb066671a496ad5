/*
 * Watches changes to system UI visibility on the detail page and replays a window-focus gain when
 * the system bars become visible.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final LiveVideoDetailActivity activity;

    SystemUiVisibilityListener(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        PrintLog.printDebug(BaseActivity.TAG, "---监听状态栏的改变------");
        // A value of 0 means no system UI hide flags are set, so the bars are showing. The focus
        // handler then runs as if focus had returned.
        if (visibility == 0) {
            this.activity.onWindowFocusChanged(true);
        }
    }
}
