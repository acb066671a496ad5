/*
 * Applies a time option picked in the popup. The option's text is stored in the activity's time
 * field and shown in the time view, then the search reruns through the result button if a keyword
 * is present.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * item 点击事件
 *
 */
class SearchResultTimeItemClickListener implements ItemClickListener {
    final SearchResultActivity activity;

    SearchResultTimeItemClickListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    public void onItemClick(View view, int postion) {
        // The tapped view must be a TextView; its text becomes the stored time even when no search
        // follows.
        TextView textView = (TextView) view;
        PrintLog.printDebug(BaseActivity.TAG, "===点击日期===");
        //传值
        activity.time = textView.getText().toString();
        activity.resultTimeView.setText(activity.time);
        CharSequence test = activity.resultInputView.getText();
        if (test == null || CommonUtils.isEmpty(test.toString())) {
            activity.dialog.dismiss();
            return;
        }
        // The search runs before the dismiss, so the popup closes only after the new query has
        // started.
        activity.onClick(activity.resultButton);
        activity.dialog.dismiss();
    }
}
