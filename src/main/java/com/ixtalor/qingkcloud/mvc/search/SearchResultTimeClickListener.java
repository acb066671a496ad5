/*
 * Opens the time filter popup below the result screen's search bar. The dialog is created once,
 * with the activity's item listener and a dismiss listener, and is reused after that. Each show
 * resets its tab style to the current time and switches the arrow to its expanded icon.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.Gravity;
import android.view.View;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.search.views.TimePopupDialog;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 选择时间
 *
 */
class SearchResultTimeClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    SearchResultTimeClickListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog == null) {
            activity.dialog = new TimePopupDialog(activity, activity.myItemClickListener);
            activity.dialog.setOnDismissListener(new SearchResultTimeDismissListener(this));
        }
        activity.dialog.resetTabStyle(activity.time);
        //Y轴偏移 = 搜索框高度(61px，title high) + 手机状态高度
        int yoff = (int) (CommonUtils.getStatusBarHeight(activity)
                                + (61f * AutoUtils.getPercentHeight1px()));
        // Worked example: a 24px status bar plus 61 times a per-pixel height scale of 1.5 gives 24
        // + 91.5, which truncates to a yoff of 115.
        activity.dialog.showAtLocation(activity.linearBbar, Gravity.TOP, 0, yoff);
        activity.resultSouSuoImg.setImageResource(R.mipmap.ic_quanzi_shouqi);
    }
}
