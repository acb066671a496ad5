/*
 * Draws a horizontally centred bar along the bottom of a TextView while a flag is on. The bar's
 * drawable is exposed so callers can style it, and changing the flag triggers a redraw.
 */
package com.ixtalor.qingkcloud.general.commonview.supertext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带第二状态图形（选中下划线）的TextView
 */
public class SuperTextView extends TextView {
    private final GradientDrawable drawable2 = new GradientDrawable();
    private boolean showState2 = false;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowState2(boolean showState2) {
        this.showState2 = showState2;
        invalidate();
    }

    public Drawable getDrawable2() {
        return drawable2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showState2) {
            // The bar is as wide as the rendered text, capped at the view width; e.g. 120px of
            // text in a 200px view gives a 120px bar starting 40px in.
            int width = (int) Math.min(getPaint().measureText(getText().toString()), getWidth());
            int height = (int) (3 * getResources().getDisplayMetrics().density);
            // getScrollX() keeps the bar under the visible area, because the canvas passed to
            // onDraw is already shifted by the scroll.
            int left = getScrollX() + (getWidth() - width) / 2;
            drawable2.setBounds(left, getHeight() - height, left + width, getHeight());
            drawable2.draw(canvas);
        }
    }
}
