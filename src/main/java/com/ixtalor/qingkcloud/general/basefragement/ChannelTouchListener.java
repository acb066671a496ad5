/*
 * Hides the expanded channel grid on any touch and returns true, which consumes the event.
 */
package com.ixtalor.qingkcloud.general.basefragement;

import android.view.MotionEvent;
import android.view.View;

class ChannelTouchListener implements View.OnTouchListener{
    final BaseListFragement fragment;

    ChannelTouchListener(BaseListFragement fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.hideChannelGridView();
        return true;
    }
}
