/*
 * Snaps a RecyclerView to whole pages of its own width after each drag. startOffset records where
 * a drag began, the idle state decides the target page, and currentPage tracks the last page
 * reported to the listener.
 */
package com.ixtalor.qingkcloud.general.pagegridview;

import android.support.v7.widget.RecyclerView;

/**
 * 让RecyclerView按页滑动，并通知页码变化
 */
public class PagingScrollHelper {
    private RecyclerView recyclerView;
    private PageChangeListener onPageChangeListener;
    private int startOffset = 0;
    private int currentPage = 0;

    public void setUpRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                int width = rv.getWidth();
                // Before layout the width is 0, and returning here avoids dividing by it.
                if (width == 0) {
                    return;
                }
                int offset = rv.computeHorizontalScrollOffset();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startOffset = offset;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = startOffset / width;
                    int moved = offset - startOffset;
                    // Moving more than a quarter page from the drag start turns the page; e.g.
                    // width 1000, start 2000 and idle at 2300 give page 3 and a 700px scroll.
                    if (moved > width / 4) {
                        page++;
                    } else if (moved < -width / 4) {
                        page--;
                    }
                    // Last page index: a 3000px range at width 1000 gives 2.
                    int lastPage = Math.max(0, (rv.computeHorizontalScrollRange() - 1) / width);
                    page = Math.max(0, Math.min(page, lastPage));
                    if (offset != page * width) {
                        // The smooth scroll ends in another idle event. Because startOffset is
                        // unchanged, that pass picks the same page, finds the offset aligned and
                        // notifies the listener.
                        rv.smoothScrollBy(page * width - offset, 0);
                    } else if (page != currentPage) {
                        currentPage = page;
                        if (onPageChangeListener != null) {
                            onPageChangeListener.onPageChange(page);
                        }
                    }
                }
            }
        });
    }

    /** 布局管理器更换后回到第一页 */
    public void updateLayoutManager() {
        // Resets tracking so the next idle event measures from page 0.
        startOffset = 0;
        currentPage = 0;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public interface PageChangeListener {
        void onPageChange(int index);
    }
}
