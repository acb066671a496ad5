/*
 * Finishes the web activity on click, with no WebView history check, unlike the back button
 * listener.
 */
package com.ixtalor.qingkcloud.mvc.webpage;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final CommonWebActivity activity;

    CloseClickListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
