/*
 * Switches an Activity's window between two system-bar modes for the player: a portrait mode drawn
 * under a translucent status bar with both bars visible, and a landscape mode with status and
 * navigation bars hidden. isLandScape reads the current orientation from the resources'
 * configuration. Both setters return without effect when the context is not an Activity.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕方向与全屏（沉浸式）设置
 */
public class ScreenUtil {

    /**
     * 是否横屏
     */
    public static boolean isLandScape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 竖屏：内容延伸到透明状态栏下，显示状态栏和导航栏
     */
    public static void setFllScreen(Context context) {
        // Below KitKat FLAG_TRANSLUCENT_STATUS does not exist, so the portrait mode is skipped
        // there.
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        // Clears the fullscreen flag that setLandFllScreen adds, so coming back from landscape
        // brings the status bar back.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 横屏：隐藏状态栏和导航栏（粘性沉浸）
     */
    public static void setLandFllScreen(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // IMMERSIVE_STICKY exists only from KitKat; without it the first user touch clears the
        // hidden bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
