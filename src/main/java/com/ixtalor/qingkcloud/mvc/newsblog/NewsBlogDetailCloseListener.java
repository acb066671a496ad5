/*
 * Closes the detail activity on any click, with none of the WebView history checks the back
 * listener makes.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.view.View;

class NewsBlogDetailCloseListener implements View.OnClickListener {
    final NewsBlogDetailActivity activity;

    NewsBlogDetailCloseListener(NewsBlogDetailActivity newsBlogDetailActivity) {
        activity = newsBlogDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
