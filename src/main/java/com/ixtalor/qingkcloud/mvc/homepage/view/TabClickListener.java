/*
 * Switches to this tab's page when it is tapped, by calling changeToPage on the IndexTabView it
 * was built with.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

/**
 * tab viewpager切换
 */
class TabClickListener implements View.OnClickListener {
    final IndexTabView view;

    TabClickListener(IndexTabView paramIndexTabView) {
        view = paramIndexTabView;
    }

    @Override
    public void onClick(View v) {
        view.changeToPage();
    }
}
