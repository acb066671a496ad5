/*
 * Provides a HorizontalScrollView that does not scroll by itself to bring a focused child on
 * screen.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyScrollView extends HorizontalScrollView {
    private float xDistance, yDistance, xLast, yLast;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 子控件获取焦点时不自动滚动
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // A zero delta leaves the scroll position unchanged when a child takes focus or requests a
        // rectangle on screen.
        return 0;
    }

}
