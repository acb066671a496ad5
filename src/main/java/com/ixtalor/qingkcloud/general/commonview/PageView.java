/*
 * Horizontal scroll view that snaps to the nearest page when the finger is lifted. A page is the
 * view's own width, and the new page index is passed to an optional indicator.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;

/**
 * 按屏分页滑动的横向容器（多屏宫格）
 */
public class PageView extends HorizontalScrollView {
    private MyPageIndicator pageIndicator;
    private int currentPage = 0;

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    public void setPageIndicator(MyPageIndicator pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getAction();
        int width = getWidth();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && width > 0) {
            // Rounds to the nearest page. With a width of 1080 and scrollX 1700, (1700+540)/1080
            // gives page 2, which scrolls to 2160. A scrollX of 1500 gives page 1.
            int page = (getScrollX() + width / 2) / width;
            smoothScrollTo(page * width, 0);
            // The indicator is told only when the page actually changes.
            if (page != currentPage) {
                currentPage = page;
                if (pageIndicator != null) {
                    pageIndicator.setCurrentPage(page);
                }
            }
        }
        return handled;
    }
}
