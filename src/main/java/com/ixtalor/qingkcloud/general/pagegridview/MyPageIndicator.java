/*
 * Draws one dot per page, 12dp apart, with the current page in a colour read from SharedPreUtils
 * and the rest in light grey. setPageCount also remeasures, because the width grows with the page
 * count.
 */
package com.ixtalor.qingkcloud.general.pagegridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixtalor.qingkcloud.helper.SharedPreUtils;

/**
 * 分页圆点指示器
 */
public class MyPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int pageCount = 0;
    private int currentPage = 0;

    public MyPageIndicator(Context context) {
        super(context);
    }

    public MyPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initIndicator(int count) {
        setPageCount(count);
    }

    public void setPageCount(int count) {
        pageCount = count;
        // A new count always starts again from page 0.
        currentPage = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        invalidate();
    }

    public void setSelectedPage(int page) {
        setCurrentPage(page);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 12dp per dot plus padding; requestLayout in setPageCount makes this run again.
        int width = (int) (pageCount * 12 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (12 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero or one page draws nothing.
        if (pageCount <= 1) {
            return;
        }
        float spacing = 12 * density;
        float radius = 3 * density;
        // Centres the row of dots: 3 pages at density 2 in a 72px view put the first dot at (72 -
        // 48) / 2 = 12, then 36 and 60.
        float x = (getWidth() - (pageCount - 1) * spacing) / 2;
        float y = getHeight() / 2f;
        int selectColor = SharedPreUtils.getPreIntInfo(getContext(), "statusColor");
        for (int i = 0; i < pageCount; i++) {
            // A stored colour of 0 falls back to dark grey. A currentPage outside 0 to pageCount -
            // 1 highlights no dot.
            paint.setColor(i == currentPage ? (selectColor != 0 ? selectColor : 0xff666666) : 0xffcccccc);
            canvas.drawCircle(x + i * spacing, y, radius, paint);
        }
    }
}
