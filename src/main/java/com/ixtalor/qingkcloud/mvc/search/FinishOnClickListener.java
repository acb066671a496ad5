/*
 * A click listener that finishes the CustomScanActivity it was built with, so tapping the view
 * closes that screen.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.view.View;

/**
 * 点击后关闭扫描页面
 */
class FinishOnClickListener implements View.OnClickListener {

    final CustomScanActivity activity;

    FinishOnClickListener(CustomScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
