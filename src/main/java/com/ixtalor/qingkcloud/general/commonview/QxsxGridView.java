/*
 * A grid view that swallows every ACTION_MOVE event before GridView sees it, so dragging cannot
 * scroll it. Down and up events still get through, so taps on items still work.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import cn.jiajixin.nuwa.Hack;

/**
 * 拦截了滑动事件的GridView
 */
public class QxsxGridView extends GridView {
    public QxsxGridView(Context context) {
        super(context);
        Hack.class.getClass();
    }

    public QxsxGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Hack.class.getClass();
    }

    public QxsxGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Hack.class.getClass();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true reports the move as handled without calling GridView's own dispatch.
        if(event.getAction() == MotionEvent.ACTION_MOVE){
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
