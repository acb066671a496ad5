/*
 * TextView that reports whether its text is cut off, and can switch between showing all of its
 * text and a fixed number of lines ending in an ellipsis. The check runs after every layout, and
 * the listener fires only when the state changes.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可折叠的TextView：文字超出行数时通知，可展开全部或收起
 */
public class MyTextView extends TextView {
    private OnOverSizeChangedListener onOverSizeChangedListener;
    private boolean overSize = false;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnOverLineChangedListener(OnOverSizeChangedListener listener) {
        this.onOverSizeChangedListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        int lines = layout.getLineCount();
        // A non-positive value means no line limit applies, so only the ellipsis test on the last
        // line counts.
        int maxLines = getMaxLines();
        boolean over = lines > 0 && ((maxLines > 0 && lines > maxLines) || layout.getEllipsisCount(lines - 1) > 0);
        // Comparing with the stored state keeps repeated layouts from calling the listener again
        // with the same value.
        if (over != overSize) {
            overSize = over;
            if (onOverSizeChangedListener != null) {
                onOverSizeChangedListener.onChanged(over);
            }
        }
    }

    /** 文字是否被截断 */
    public boolean isOverSize() {
        return overSize;
    }

    /** 展开显示全部 */
    public void displayAll() {
        setSingleLine(false);
        setEllipsize(null);
        // After this change, the next layout finds no line limit and no ellipsis, so the listener
        // receives false.
        setMaxLines(Integer.MAX_VALUE);
    }

    /** 收起为指定行数 */
    public void hide(int lines) {
        setMaxLines(lines);
        // Setting the limit triggers a new layout, where the check reports true if the text no
        // longer fits.
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public interface OnOverSizeChangedListener {
        void onChanged(boolean isOverSize);
    }
}
