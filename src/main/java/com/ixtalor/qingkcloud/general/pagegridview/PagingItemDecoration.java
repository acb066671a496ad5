/*
 * Keeps the context and paging layout manager it is given. Since no ItemDecoration method is
 * overridden, the base class's empty offsets and drawing apply.
 */
package com.ixtalor.qingkcloud.general.pagegridview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * 分页网格的分割（分页布局中各项已按页对齐，不另加间距）
 */
public class PagingItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final HorizontalPageLayoutManager layoutManager;

    public PagingItemDecoration(Context context, HorizontalPageLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
    }
}
