/*
 * Handles item clicks from the search screen's history, hot-search and date lists. A click on an
 * ImageView clears history by hiding the history presenter and overwriting the stored history
 * string. Any other view is treated as a TextView, and its text drives the action. The position
 * argument picks that action by list kind, as the switch cases show, rather than giving an index
 * within a list.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

/**
 * 搜索历史，
 * 删除，
 * 点击；
 *
 */
class SearchActivityItemClickListener implements ItemClickListener {
    final SearchActivity activity;

    SearchActivityItemClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    public void onItemClick(View view, int postion) {
        if(view instanceof ImageView){
            PrintLog.printDebug(BaseActivity.TAG, "==删除搜索历史=postion===");
            // 隐藏最近搜索历史
            if(activity.historyPresenter != null){
                activity.historyPresenter.setVisibility(View.GONE);
                // Runs only when the history presenter exists, so nothing is written to
                // preferences when it is null.
                SharedPreUtils.setStringToPre(activity, "qkSearchHistory_tevqxuuoxbtusafdxtvcqeeabwuxqsvd", "");
            }
        }else {
            TextView textView = (TextView) view;
            PrintLog.printDebug(BaseActivity.TAG, "===postion===" + postion + "---" + textView.getText());
            CharSequence value = textView.getText();
            // Missing or empty text ends the click with no action.
            if (value == null || CommonUtils.isEmpty(value.toString())) {
                return;
            }
            switch (postion) {
                case 0://点击搜索历史 = 直接跳转
                    PrintLog.printDebug(BaseActivity.TAG, "===点击搜索历史=直接跳转==");
                    activity.addToHistory(value.toString());
                    break;
                case 1://点击热门
                    PrintLog.printDebug(BaseActivity.TAG, "===点击热门===");
                    activity.addToHistory(value.toString());
                    break;
                case 2://日期选择
                    PrintLog.printDebug(BaseActivity.TAG, "===点击日期===");
                    // The chosen date label is shown first, so it stays even when no search
                    // follows.
                    activity.searchTimeView.setText(value);
                    CharSequence test = activity.searchInputView.getText();
                    if (test == null || CommonUtils.isEmpty(test.toString())) {
                        // With no keyword typed, the popup closes and no search runs.
                        activity.dialog.dismiss();
                        return;
                    }
                    String keyword = test.toString().trim();
                    // The keyword is trimmed first, e.g. "  news " becomes "news", and the dialog
                    // closes before it is added to history.
                    activity.dialog.dismiss();
                    activity.addToHistory(keyword);
                    break;
            }
        }
    }
}
