/*
 * A GridLayoutManager whose onMeasure sizes the RecyclerView to its content. It measures the item
 * at position 0 once per item and treats that as every cell's size. It sums one cell per row, or
 * per column when horizontal, and uses one cell for the other axis. An EXACTLY spec then replaces
 * the computed size.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * description:用于自动测量recycleview的高度
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch array reused by measureScrapChild: [0] is width and [1] is height, both including
     * margins.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;

        int height = 0;

        // With zero items, width and height stay 0 unless the specs are EXACTLY.
        int itemCount = getItemCount();
        int spanCount = getSpanCount();
        for (int i = 0; i < itemCount; i++) {
            measureScrapChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            // Horizontally, the first item of each column adds one cell width, and the height is
            // one cell.
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + mMeasuredDimension[0];
                }
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                // Only the first item of each row adds a cell height. For example, 7 items with
                // spanCount 3 add at i = 0, 3 and 6, giving three cell heights.
                if (i % spanCount == 0) {
                    height = height + mMeasuredDimension[1];
                }
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }

        // EXACTLY falls through to the AT_MOST break, so only an exact spec replaces the content
        // size. AT_MOST and UNSPECIFIED keep the summed value, even when it is larger than the
        // given size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
                break;
        }
        setMeasuredDimension(width, height);
    }


    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        // The position only guards the call; the view measured is always the one at position 0.
        if (position < getItemCount()) {
            try {
                //以第0项的尺寸作为每一项的尺寸
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    // Margins are included so that the summed rows count the gaps between items.
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Hands the view back to the recycler so layout can reuse it.
                    recycler.recycleView(view);
                }

            } catch (Exception e) {
                // A failure is only printed, and measuredDimension keeps the values from the
                // previous call.
                e.printStackTrace();
            }
        }
    }

}
