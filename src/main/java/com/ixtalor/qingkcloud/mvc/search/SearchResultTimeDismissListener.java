/*
 * Puts the result screen's arrow back to its collapsed icon when the time popup closes, reaching
 * the activity through the click listener that created this listener.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.widget.PopupWindow;

import com.ixtalor.qingkcloud.R;

/**
 * 选择时间 = 关闭事件
 *
 */
class SearchResultTimeDismissListener implements PopupWindow.OnDismissListener {
    final SearchResultTimeClickListener parent;

    SearchResultTimeDismissListener(SearchResultTimeClickListener searchResultTimeClickListener) {
        this.parent = searchResultTimeClickListener;
    }

    @Override
    public void onDismiss() {
        parent.activity.resultSouSuoImg.setImageResource(R.mipmap.ic_quanzi_xiala);
    }
}
