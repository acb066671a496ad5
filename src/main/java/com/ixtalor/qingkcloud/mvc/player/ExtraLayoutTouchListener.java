/*
 * Touch handler for the empty area of the landscape controller. It toggles the controller between
 * shown and hidden on each press, based on its mShowing flag.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击控制器空白区域：显示或隐藏控制器
 */
class ExtraLayoutTouchListener implements View.OnTouchListener {
    final VideoBigMediaController controller;

    ExtraLayoutTouchListener(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN toggles the controller, so one tap changes it once. Returning true
        // consumes every event on this area.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (controller.mShowing) {
                controller.hide();
            } else {
                controller.show();
            }
        }
        return true;
    }
}
