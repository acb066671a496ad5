/* Stand-in for AutoRelativeLayout (com.zhy.autolayout): a RelativeLayout whose children's px attributes are scaled from the 750 px design to the screen. */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoRelativeLayout extends RelativeLayout {
    private final AutoLayoutHelper helper = new AutoLayoutHelper(this);

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode()) {
            helper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** RelativeLayout's params with the design values of the child's attributes (AutoLayoutHelper.readDesign). */
    public static class LayoutParams extends RelativeLayout.LayoutParams {
        public final float[] design;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            design = AutoLayoutHelper.readDesign(attrs);
        }
    }
}
