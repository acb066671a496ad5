/*
 * A touch listener that hides the circle list on any touch. It returns true, which consumes the
 * event, so the touched view gets no further handling.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

class HideCircleTouchListener implements View.OnTouchListener {
    // outer instance
    final JoinActivity activity;

    HideCircleTouchListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.hideCircleListView();
        return true;
    }

}
