package com.ixtalor.qingkcloud.helper;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 状态栏着色：5.0 以上直接设置状态栏颜色，4.4 在透明状态栏下加一个同高的色块
 */
public class StatusBarCompat {
    private static final int INVALID_VAL = -1;
    private static final int COLOR_DEFAULT = Color.parseColor("#20000000");

    public static void compat(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On 5.0 and above, nothing changes when no color is given.
            if (statusColor != INVALID_VAL) {
                // The translucent flag has to be cleared and the bar-background flag set, or
                // setStatusBarColor has no visible effect.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(statusColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            View statusBarView = new View(activity);
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // If the system has no status_bar_height dimen, the strip is 0 pixels high.
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            statusBarView.setBackgroundColor(statusColor != INVALID_VAL ? statusColor : COLOR_DEFAULT);
            // Every call on 4.4 adds another strip view.
            contentView.addView(statusBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    public static void compat(Activity activity) {
        compat(activity, INVALID_VAL);
    }
}
