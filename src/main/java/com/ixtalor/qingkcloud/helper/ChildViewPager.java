package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 嵌在可滚动父容器中的 ViewPager：滑动时不让父容器拦截，轻点时回调 onSingleTouch
 */
public class ChildViewPager extends ViewPager {
    private float downX, downY;
    private OnSingleTouchListener onSingleTouchListener;

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(ev.getX() - downX) < 10 && Math.abs(ev.getY() - downY) < 10 && onSingleTouchListener != null) {
                    onSingleTouchListener.onSingleTouch();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    public interface OnSingleTouchListener {
        void onSingleTouch();
    }
}
