/*
 * Restores the search activity's arrow icon to its collapsed image whenever the popup it listens
 * to is dismissed, holding only the activity reference.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.widget.PopupWindow;

import com.ixtalor.qingkcloud.R;

/**
 * 关闭Dialog回调
 *
 */
class SearchActivityDismissListener implements PopupWindow.OnDismissListener {
    final SearchActivity activity;

    SearchActivityDismissListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onDismiss() {
        activity.searchJianTou.setImageResource(R.mipmap.ic_quanzi_xiala);
    }
}
