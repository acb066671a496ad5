/* Stand-in for AutoLayoutHelper (com.zhy.autolayout.utils), which scales a layout's children from the px values in their attributes. */
package com.zhy.autolayout.utils;

import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.AutoRelativeLayout;

public class AutoLayoutHelper {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /** The attributes scaled, by index: 0-1 size, 2-6 margins, 7-11 padding, 12 text size. */
    private static final String[] ATTRS = {"layout_width", "layout_height", "layout_margin", "layout_marginLeft",
            "layout_marginTop", "layout_marginRight", "layout_marginBottom", "padding", "paddingLeft",
            "paddingTop", "paddingRight", "paddingBottom", "textSize"};
    private final ViewGroup host;

    public AutoLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    /** The design values of ATTRS that are given in px, NaN for the others. */
    public static float[] readDesign(AttributeSet attrs) {
        // Min and max width and height, which the real helper also scales, stay as written here.
        float[] design = new float[ATTRS.length];
        for (int i = 0; i < design.length; i++) {
            String value = attrs.getAttributeValue(ANDROID, ATTRS[i]);
            design[i] = value != null && value.endsWith("px")
                    ? Float.parseFloat(value.substring(0, value.length() - 2)) : Float.NaN;
        }
        return design;
    }

    /** Sets each child whose params came from an Auto layout to its design values scaled to the screen. */
    public void adjustChildren() {
        float w = AutoUtils.getPercentWidth1px(), h = AutoUtils.getPercentHeight1px();
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (!(child.getLayoutParams() instanceof AutoRelativeLayout.LayoutParams)) {
                continue;
            }
            AutoRelativeLayout.LayoutParams lp = (AutoRelativeLayout.LayoutParams) child.getLayoutParams();
            float[] d = lp.design;
            lp.width = scale(d[0], w, lp.width);
            lp.height = scale(d[1], h, lp.height);
            lp.leftMargin = scale(d[2], w, scale(d[3], w, lp.leftMargin));
            lp.topMargin = scale(d[2], h, scale(d[4], h, lp.topMargin));
            lp.rightMargin = scale(d[2], w, scale(d[5], w, lp.rightMargin));
            lp.bottomMargin = scale(d[2], h, scale(d[6], h, lp.bottomMargin));
            child.setPadding(scale(d[7], w, scale(d[8], w, child.getPaddingLeft())),
                    scale(d[7], h, scale(d[9], h, child.getPaddingTop())),
                    scale(d[7], w, scale(d[10], w, child.getPaddingRight())),
                    scale(d[7], h, scale(d[11], h, child.getPaddingBottom())));
            if (child instanceof TextView && !Float.isNaN(d[12])) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, d[12] * w);
            }
        }
    }

    private static int scale(float design, float ratio, int otherwise) {
        return Float.isNaN(design) ? otherwise : AutoUtils.px(design, ratio);
    }
}
