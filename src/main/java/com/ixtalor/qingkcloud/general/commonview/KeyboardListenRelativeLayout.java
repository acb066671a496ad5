/*
 * Detects the soft keyboard from changes in layout height. The first layout records the bottom
 * edge as the full height. After that, a smaller bottom means the keyboard is shown, and a return
 * to the full height means it is hidden, with each change reported once to the listener.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 监听软键盘弹出/隐藏的RelativeLayout
 */
public class KeyboardListenRelativeLayout extends RelativeLayout {

    public static final int KEYBOARD_STATE_SHOW = -3;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_INIT = -1;

    private boolean mHasInit = false;
    private boolean mHasKeyboard = false;
    /**
     * Largest bottom edge seen so far, taken as the height without a keyboard.
     */
    private int mHeight;
    private IOnKeyboardStateChangedListener onKeyboardStateChangedListener;

    public KeyboardListenRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnKeyboardStateChangedListener(IOnKeyboardStateChangedListener listener) {
        this.onKeyboardStateChangedListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!mHasInit) {
            mHasInit = true;
            mHeight = b;
            notifyState(KEYBOARD_STATE_INIT);
        } else {
            // Keeping the maximum lets the full height grow, if the view becomes taller, without
            // that being read as a keyboard change.
            mHeight = Math.max(mHeight, b);
        }
        // Example: a full bottom of 1800 that shrinks to 1000 reports SHOW once, and a return to
        // 1800 reports HIDE. mHasKeyboard stops the same state from being reported twice.
        if (mHeight > b && !mHasKeyboard) {
            mHasKeyboard = true;
            notifyState(KEYBOARD_STATE_SHOW);
        } else if (mHasKeyboard && mHeight == b) {
            mHasKeyboard = false;
            notifyState(KEYBOARD_STATE_HIDE);
        }
    }

    private void notifyState(int state) {
        if (onKeyboardStateChangedListener != null) {
            onKeyboardStateChangedListener.onKeyboardStateChanged(state);
        }
    }

    public interface IOnKeyboardStateChangedListener {
        void onKeyboardStateChanged(int state);
    }
}
