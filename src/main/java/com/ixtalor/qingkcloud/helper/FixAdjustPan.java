/*
 * Keeps one global instance tied to the first child of an activity's android.R.id.content. On each
 * global layout it compares the visible window frame with the root view height. While the keyboard
 * covers more than a quarter of the root, the child's height is set to the visible height;
 * otherwise it goes back to MATCH_PARENT. assistActivity has to run after the content view is set,
 * because the constructor reads that child.
 */
package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式状态栏下 adjustResize 失效的修复（AndroidBug5497Workaround）：
 * 键盘弹出时把内容区高度调整为可见区域高度
 */
public class FixAdjustPan {
    public static FixAdjustPan instance;

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            possiblyResizeChildOfContent();
        }
    };

    public static void assistActivity(Activity activity) {
        if (instance != null) {
            // The previous instance's listener is detached first, so a view from an earlier
            // activity stops resizing once a new one is assisted.
            instance.removeListener();
        }
        instance = new FixAdjustPan(activity);
    }

    private FixAdjustPan(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        addListener();
    }

    public void addListener() {
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @SuppressWarnings("deprecation")
    public void removeListener() {
        mChildOfContent.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Acting only on a change avoids endless passes, since requestLayout triggers another
        // global layout. usableHeightPrevious starts at 0, so the first pass always acts.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // With a 1920 root and a visible frame of 1100, the difference of 820 exceeds 480, so
            // the child is pinned to 1100.
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            //高度差超过屏幕的1/4，认为键盘弹出
            params.height = heightDifference > usableHeightSansKeyboard / 4 ? usableHeightNow : ViewGroup.LayoutParams.MATCH_PARENT;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
