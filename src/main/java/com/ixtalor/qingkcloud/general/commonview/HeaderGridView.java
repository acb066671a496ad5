/*
 * Lets a GridView show header views that each fill a whole row above the adapter's items. Each
 * header is wrapped in a FullWidthLayout, and setAdapter wraps the caller's adapter in a
 * HeaderAdapter once at least one header exists. HeaderAdapter reserves one row of cells per
 * header and shifts every later position back onto the wrapped adapter, so adding a header or
 * changing the column count rebuilds or re-notifies the grid.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加头部视图的GridView（头部占满一整行）
 */
public class HeaderGridView extends GridView {

    /**
     * Holds the FullWidthLayout containers rather than the views passed in, and their order is the
     * order of the header rows.
     */
    private final List<View> headerViews = new ArrayList<>();
    private ListAdapter originalAdapter;
    /**
     * Column count used for header rows, clamped to at least 1, so an auto-fit value of -1 counts
     * as one column.
     */
    private int columns;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View v) {
        // A view can have only one parent, so it is detached from any previous parent before it
        // goes into the container.
        if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        FrameLayout container = new FullWidthLayout(getContext());
        container.addView(v);
        headerViews.add(container);
        if (originalAdapter != null) {
            setAdapter(originalAdapter);
        }
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        columns = Math.max(1, numColumns);
        // The null check covers calls made while the GridView constructor is still running, before
        // this class's field initializers have run. Notifying the original adapter reaches the
        // grid through HeaderAdapter's delegated observers, so the header cell count is recomputed
        // with the new column count.
        if (headerViews != null && !headerViews.isEmpty() && originalAdapter instanceof BaseAdapter) {
            ((BaseAdapter) originalAdapter).notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        originalAdapter = adapter;
        // A null adapter, or a grid without headers, is passed through unwrapped.
        super.setAdapter(adapter == null || headerViews.isEmpty() ? adapter : new HeaderAdapter(adapter));
    }

    /** 头部容器：宽度撑满整个GridView */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Uses the grid's content width with an EXACTLY spec so the header spans the whole row
            // instead of one column's cell. Before the grid has been measured, this width is zero
            // or less and the given spec is kept.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            super.onMeasure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** 在数据前为每个头部插入一整行的Adapter */
    private class HeaderAdapter extends BaseAdapter {
        private final ListAdapter adapter;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        private int headerCells() {
            return headerViews.size() * columns;
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < headerCells() ? null : adapter.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCells() && adapter.isEnabled(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            // Header cells use the header/footer view type, which AdapterView leaves out of view
            // recycling, so the wrapped adapter's type count is enough.
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position < headerCells() ? ITEM_VIEW_TYPE_HEADER_OR_FOOTER
                    : adapter.getItemViewType(position - headerCells());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerCells()) {
                return adapter.getView(position - headerCells(), convertView, parent);
            }
            // With 2 headers and 3 columns, headerCells is 6. Position 3 is header index 1,
            // positions 4 and 5 get blank cells that keep the row's shape, and position 7 maps to
            // item 1.
            if (position % columns == 0) {
                return headerViews.get(position / columns);
            }
            View placeholder = new View(getContext());
            placeholder.setVisibility(INVISIBLE);
            return placeholder;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are registered on the wrapped adapter, so its change notifications reach
            // the grid directly.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
