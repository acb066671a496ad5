/*
 * Runs the controller's timed work on its Handler thread. Message 1 hides the controller. Message
 * 2 refreshes the progress display and reschedules itself, but only while the controller is
 * showing and not being dragged.
 */
package com.ixtalor.qingkcloud.mvc.player;

import android.os.Handler;
import android.os.Message;

/**
 * Handler对象，用于定时隐藏或者更新控制器上相关控件用户同步状态。
 */
class ControllerMessageHandler extends Handler {
    final VideoBigMediaController controller;

    ControllerMessageHandler(VideoBigMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        long pos;
        switch (msg.what) {
            case 1:
                controller.hide();
                break;
            case 2:
                pos = controller.setProgress();
                // The loop ends as soon as the user is dragging or the controller is hidden, and
                // it starts again only when a new message 2 is sent.
                if (!controller.mDragging && controller.mShowing) {
                    msg = obtainMessage(2);
                    // The delay lines the next tick up with the next whole second of position: pos
                    // 2350 gives 1000 - 350 = 650 ms.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    controller.updatePausePlay();
                }
                break;
        }
    }
}
