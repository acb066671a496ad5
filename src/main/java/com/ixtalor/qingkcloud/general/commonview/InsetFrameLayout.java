/*
 * Captures the left, top and right system window insets into a four-slot array and passes only the
 * bottom inset on to the normal FrameLayout handling, so children are laid out as if the top and
 * sides were uncovered. The older fitSystemWindows hook and the newer onApplyWindowInsets hook
 * both write the same array, which callers read through getInsets.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import cn.jiajixin.nuwa.Hack;

public final class InsetFrameLayout extends FrameLayout {
    /**
     * Slots are left, top, right, bottom; slot 3 stays 0 because neither hook stores the bottom
     * value.
     */
    private int[] mInsets = new int[4];

    public InsetFrameLayout(Context context) {
        super(context);
        // Reference to the Nuwa hotfix marker class
        Class<Hack> hackClass = Hack.class;
    }

    public InsetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Class<Hack> hackClass = Hack.class;
    }

    public InsetFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Returns the live array rather than a copy, so callers see later inset updates, and any
     * writes they make change this view's state.
     */
    public final int[] getInsets() {
        return this.mInsets;
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // Below API 19 the rect passes through untouched and the array keeps whatever it held
        // before.
        if (Build.VERSION.SDK_INT >= 19) {
            this.mInsets[0] = insets.left;
            this.mInsets[1] = insets.top;
            this.mInsets[2] = insets.right;
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= 20) {
            this.mInsets[0] = insets.getSystemWindowInsetLeft();
            this.mInsets[1] = insets.getSystemWindowInsetTop();
            this.mInsets[2] = insets.getSystemWindowInsetRight();
            // Example: insets left 0, top 72, right 0, bottom 144 store 0, 72, 0 in the array, and
            // super receives 0, 0, 0, 144.
            insets = super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
        }
        return insets;
    }
}
