/*
 * Maps the keyboard's search action on the result screen to a click on the result button, by
 * calling the activity's onClick with that view.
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
class SearchResultEditorActionListener implements TextView.OnEditorActionListener {
    final SearchResultActivity activity;

    SearchResultEditorActionListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean res = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.onClick(activity.findViewById(R.id.result_button));
            // True consumes the search action; any other action id returns false and is left to
            // the system.
            res = true;
        }
        return res;
    }
}
