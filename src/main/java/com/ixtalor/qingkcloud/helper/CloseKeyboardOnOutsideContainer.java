/*
 * FrameLayout whose touch dispatch is overridden so the container handles every touch itself; the
 * three constructors chain down to the framework constructor.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CloseKeyboardOnOutsideContainer extends FrameLayout {

	public CloseKeyboardOnOutsideContainer(Context context) {
		this(context, null);
	}

	public CloseKeyboardOnOutsideContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CloseKeyboardOnOutsideContainer(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Calling super.onTouchEvent instead of dispatching means child views never receive touches,
	 * and the returned value tells the parent whether this layout consumed the event.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {// 触摸事件交给自身处理，不再分发给子控件
		return super.onTouchEvent(event);
	}
}
