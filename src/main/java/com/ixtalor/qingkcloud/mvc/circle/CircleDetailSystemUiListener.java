/*
 * Listens for system UI visibility changes and, when the flags return to SYSTEM_UI_FLAG_VISIBLE
 * (zero, nothing hidden), logs the change and calls the activity's onWindowFocusChanged(true) so
 * its focus handling runs again.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 类描述：状态栏改变 监听
 */
class CircleDetailSystemUiListener implements View.OnSystemUiVisibilityChangeListener {

    final CircleDetailActivity activity;

    CircleDetailSystemUiListener(CircleDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // The test is equality with zero, so any other combination of flags is ignored, even a
        // single flag.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            PrintLog.printDebug(BaseActivity.TAG, "---监听状态栏的改变------");
            activity.onWindowFocusChanged(true);
        }
    }
}
