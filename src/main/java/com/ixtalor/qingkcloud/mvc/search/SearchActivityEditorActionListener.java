/*
 * Lets the keyboard's search action do the same thing as tapping the search button, by passing
 * that button's view to the activity's onClick.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixtalor.qingkcloud.R;

/**
 * 定义监听
 *
 */
class SearchActivityEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchActivityEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean res = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.onClick(activity.findViewById(R.id.search_button));
            // Returning true marks the search action as consumed; any other action returns false
            // so the default handling still applies.
            res = true;
        }
        return res;
    }
}
