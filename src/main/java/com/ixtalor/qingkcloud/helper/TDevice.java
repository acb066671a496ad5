package com.ixtalor.qingkcloud.helper;

import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.ixtalor.qingkcloud.general.appmanage.AppContext;

/**
 * 设备信息工具类
 */
public class TDevice {

    /**
     * Computed once and cached, so later configuration changes are not seen.
     */
    private static Boolean isTablet = null;

    public static DisplayMetrics getDisplayMetrics() {
        return AppContext.getInstance().getResources().getDisplayMetrics();
    }

    /**
     * 是否是平板：屏幕尺寸为 large 及以上
     */
    public static boolean isTablet() {
        if (isTablet == null) {
            int size = AppContext.getInstance().getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK;
            isTablet = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        return isTablet;
    }

    public static float dpToPixel(float dp) {
        // A density of 160 dpi is 1:1; at 480 dpi, 10 dp is 30 pixels.
        return dp * (getDisplayMetrics().densityDpi / 160F);
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }
}
