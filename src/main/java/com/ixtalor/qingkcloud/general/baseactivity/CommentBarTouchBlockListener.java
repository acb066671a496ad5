/*
 * Consumes every touch event by returning true. The view it is set on therefore absorbs touches
 * instead of letting them reach views beneath it.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.MotionEvent;
import android.view.View;

class CommentBarTouchBlockListener implements View.OnTouchListener {
     final  BaseDetailActivity activity;

    CommentBarTouchBlockListener(final BaseDetailActivity activity){
        this.activity=activity;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
