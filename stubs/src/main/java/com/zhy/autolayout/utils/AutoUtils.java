/* Stand-in for AutoUtils (com.zhy.autolayout.utils), AutoLayout's scaling of sizes in px of the 750 x 1334 design to the screen. */
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {
    /**
     * Fixed here; the real library reads the design size from the manifest meta-data through
     * AutoLayoutConifg.
     */
    private static final float DESIGN_WIDTH = 750, DESIGN_HEIGHT = 1334;
    private static final int SIZE = 1, REST = 2;
    /** What each view has had scaled already, so that a second call does not scale it twice. */
    private static final Map<View, Integer> SCALED = new WeakHashMap<>();

    /** Screen px per design px across; the screen is taken upright, as the design is drawn. */
    public static float getPercentWidth1px() {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        return Math.min(m.widthPixels, m.heightPixels) / DESIGN_WIDTH;
    }

    /** Screen px per design px down. */
    public static float getPercentHeight1px() {
        DisplayMetrics m = Resources.getSystem().getDisplayMetrics();
        return Math.max(m.widthPixels, m.heightPixels) / DESIGN_HEIGHT;
    }

    /** Scales the view's own size, margins, padding and text size from design px (each once). */
    public static void auto(View view) {
        autoSize(view);
        if (!mark(view, REST)) {
            return;
        }
        float w = getPercentWidth1px(), h = getPercentHeight1px();
        view.setPadding(px(view.getPaddingLeft(), w), px(view.getPaddingTop(), h),
                px(view.getPaddingRight(), w), px(view.getPaddingBottom(), h));
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(px(lp.leftMargin, w), px(lp.topMargin, h), px(lp.rightMargin, w), px(lp.bottomMargin, h));
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * w);
        }
        view.requestLayout();
    }

    /** Scales the view's width and height from design px (once; not before it has layout params). */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null || !mark(view, SIZE)) {
            return;
        }
        if (lp.width > 0) {
            lp.width = px(lp.width, getPercentWidth1px());
        }
        if (lp.height > 0) {
            lp.height = px(lp.height, getPercentHeight1px());
        }
        view.requestLayout();
    }

    /** A design value in screen px: a value that is not 0 stays at least 1 px. */
    static int px(float design, float ratio) {
        int px = (int) (design * ratio);
        return px == 0 && design != 0 ? (int) Math.signum(design) : px;
    }

    private static boolean mark(View view, int part) {
        Integer done = SCALED.get(view);
        if (done != null && (done & part) != 0) {
            return false;
        }
        SCALED.put(view, done == null ? part : done | part);
        return true;
    }
}
