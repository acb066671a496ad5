/*
 * Keeps the screen height, which starts from the system display metrics and is replaced by the
 * activity's value in init, together with a package-visible keyboard height that other classes in
 * this package can set.
 */
package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.content.res.Resources;

public class DisplayUtils {
    /** 检测到的键盘高度（InputMethodUtils.detectKeyboard 写入） */
    static int keyboardHeight;
    private static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static void init(Activity activity) {
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 键盘高度：已检测到则用检测值，否则取屏幕高度的 2/5
     */
    public static int getDefaultKeyboardHeight() {
        // With no detected height and a 1920-pixel screen, this gives 1920 * 2 / 5 = 768.
        return keyboardHeight > 0 ? keyboardHeight : screenHeight * 2 / 5;
    }
}
