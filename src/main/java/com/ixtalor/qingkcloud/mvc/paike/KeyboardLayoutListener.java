/*
 * Runs on each layout pass to judge whether the soft keyboard is open. It compares the usable
 * screen height with the status bar height plus the app height, and keeps JoinActivity's static
 * keyboard flag and keyboard height up to date.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // outer instance
    final JoinActivity activity;
    final View rootView;

    KeyboardLayoutListener(JoinActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int heightDiff = 0;
        int buttomHeight = 0;
        int keyboardHeight = 0;
        int rootInvisibleHeight = activity.joinLayout.getRootView().getHeight();
        int screenHeight = CommonUtils.getScreenHeight(activity);
        // The root view height caps the screen height; for example, a 1920 screen with an 1800
        // root is treated as 1800.
        if (screenHeight > rootInvisibleHeight) {
            screenHeight = rootInvisibleHeight;
        }
        buttomHeight = CommonUtils.getStatusBarHeight(activity) + CommonUtils.getAppHeight(activity);
        heightDiff = screenHeight - buttomHeight;
        // Any nonzero gap counts as the keyboard showing; an 1800 screen with 1800 of status bar
        // plus app area gives 0, which means hidden.
        boolean isKeyboardShowing = heightDiff != 0;
        // The XOR is true only when the state has flipped, and the keyboard height is measured
        // only on a flip to showing.
        if (isKeyboardShowing ^ JoinActivity.sIsKeyboardShowing) {
            JoinActivity.sIsKeyboardShowing = isKeyboardShowing;
            if (isKeyboardShowing) {
                keyboardHeight = CommonUtils.getKeyboardHeight(screenHeight, activity);
                PrintLog.printDebug(BaseActivity.TAG, "==keyBoardHeight==" + keyboardHeight);
                if (keyboardHeight != JoinActivity.keyBoardHeight) {
                    JoinActivity.keyBoardHeight = keyboardHeight;
                }
            }
        } else {
            // When the state has not flipped, the height is set to a third of the root height, so
            // 1800 gives 600 and replaces any measured value.
            JoinActivity.keyBoardHeight = rootInvisibleHeight / 3;
        }
    }

}
