/*
 * Places every adapter item at once, on pages laid side by side and filled row by row, and scrolls
 * by shifting all children. offsetX is the current horizontal scroll and totalWidth the width of
 * all pages. onLayoutChildren sets both, and scrollHorizontallyBy and the compute methods read
 * them. rows and columns must be above zero.
 */
package com.ixtalor.qingkcloud.general.pagegridview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 横向分页的网格布局：每页rows行columns列
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    private int offsetX = 0;
    private int totalWidth = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY && state.getItemCount() > 0) {
            // 高度不固定时按第一项的高度计算
            View view = recycler.getViewForPosition(0);
            view.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthSpec) / columns,
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // E.g. a 60px item with 2 rows and 8px of top and bottom padding gives 136px. The view
            // is recycled because layout fetches it again.
            int height = view.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom();
            recycler.recycleView(view);
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int pageWidth = getPageWidth();
        int perPage = rows * columns;
        int itemWidth = pageWidth / columns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        // Counts whole pages, rounded up: 10 items at 8 per page give 2 pages.
        totalWidth = (count + perPage - 1) / perPage * pageWidth;
        // Keeps the previous scroll after a data change but clamps it to the new range. With no
        // items the upper bound is negative, and max pins the offset to 0.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - pageWidth));
        for (int i = 0; i < count; i++) {
            int index = i % perPage;
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            // E.g. with 2 rows and 4 columns, item 10 is on page 1 at index 2, so column 2, row 0,
            // shifted left by the scroll.
            int left = getPaddingLeft() + i / perPage * pageWidth + index % columns * itemWidth - offsetX;
            int top = getPaddingTop() + index / columns * itemHeight;
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamped to the same range as in layout. Returning only the consumed distance lets
        // RecyclerView stop at either end.
        int newOffset = Math.max(0, Math.min(offsetX + dx, totalWidth - getPageWidth()));
        int consumed = newOffset - offsetX;
        offsetX = newOffset;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    /**
     * These three values feed the scroll bars and the offset and range that PagingScrollHelper
     * reads from the RecyclerView.
     */
    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }
}
