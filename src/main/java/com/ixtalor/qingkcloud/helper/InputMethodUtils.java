package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class InputMethodUtils {

    /**
     * 监听布局变化，键盘弹出时记下键盘高度
     */
    public static void detectKeyboard(Activity activity) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                // Only a gap taller than a quarter of the root counts as a keyboard, so small bar
                // changes do not overwrite the stored height.
                int height = root.getHeight() - r.bottom;
                if (height > root.getHeight() / 4) {
                    DisplayUtils.keyboardHeight = height;
                }
            }
        });
    }

    public static void updateSoftInputMethod(Activity activity, int softInputMode) {
        // A finishing activity is left untouched.
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // Attributes are written only on a change, because setAttributes makes the window lay
            // out again.
            if (attrs.softInputMode != softInputMode) {
                attrs.softInputMode = softInputMode;
                activity.getWindow().setAttributes(attrs);
            }
        }
    }
}
