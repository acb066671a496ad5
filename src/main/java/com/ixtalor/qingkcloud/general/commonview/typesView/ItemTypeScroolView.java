/*
 * Shows a list of strings as a single-row grid inside a horizontal scroller, each cell a fifth of
 * the screen wide. initData sizes the grid and binds the adapter. refreshView moves the highlight
 * and scrolls so the chosen cell sits near the left edge.
 */
package com.ixtalor.qingkcloud.general.commonview.typesView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

import com.ixtalor.qingkcloud.general.baseadpater.HorizontalItemsTypeAdapter;
import com.ixtalor.qingkcloud.general.commonview.QxsxGridView;

import java.util.List;

/**
 * 横向滑动的类型（月份/日期）选择条
 */
public class ItemTypeScroolView extends HorizontalScrollView {
    private final QxsxGridView gridView;
    private final HorizontalItemsTypeAdapter adapter;
    private final int itemWidth;

    public ItemTypeScroolView(Context context) {
        this(context, null);
    }

    public ItemTypeScroolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // A fifth of the screen width, so five cells fill a full-width strip.
        itemWidth = getResources().getDisplayMetrics().widthPixels / 5;
        gridView = new QxsxGridView(context);
        gridView.setSelector(new ColorDrawable(0));
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setColumnWidth(itemWidth);
        adapter = new HorizontalItemsTypeAdapter(context);
        addView(gridView, new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void initData(List<String> items, String bgColor) {
        setBackgroundColor(Color.parseColor(bgColor));
        // One column per item keeps the grid to a single row wider than the screen; e.g. 8 items
        // of 216px give 1728px.
        gridView.getLayoutParams().width = items.size() * itemWidth;
        gridView.setNumColumns(items.size());
        adapter.setResultList(items);
        adapter.setForcused(0);
        gridView.setAdapter(adapter);
        gridView.requestLayout();
    }

    public void refreshView(int position) {
        adapter.setForcused(position);
        adapter.notifyDataSetChanged();
        // Puts the selected cell third from the left: position 5 with 216px cells scrolls to 648,
        // and positions 0 to 2 scroll to 0.
        smoothScrollTo(Math.max(0, (position - 2) * itemWidth), 0);
    }

    public QxsxGridView getQxsxGridView() {
        return gridView;
    }
}
