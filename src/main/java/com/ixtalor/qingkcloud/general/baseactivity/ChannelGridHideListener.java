/*
 * Touch listener that hides the activity's channel grid on any touch and consumes the event.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.MotionEvent;
import android.view.View;

class ChannelGridHideListener implements View.OnTouchListener {
    final BaseListActivity activity;

    ChannelGridHideListener(BaseListActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        this.activity.hideChannelGridView();
        // Returning true consumes the touch, so the touched view does no further handling of its
        // own.
        return true;
    }
}
