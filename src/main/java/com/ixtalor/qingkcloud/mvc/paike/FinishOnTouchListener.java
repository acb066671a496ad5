/*
 * Closes the snap detail activity on any touch of the view this is attached to, including the
 * first down event.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.MotionEvent;
import android.view.View;

import cn.jiajixin.nuwa.Hack;

 class FinishOnTouchListener implements View.OnTouchListener {
    final PaiKeDetailActivity activity;

    FinishOnTouchListener( PaiKeDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.finish();
        // Returning true consumes the event, so no click or other touch handling follows.
        return true;
    }
}
