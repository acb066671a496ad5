/*
 * Runs on a worker thread but posts the actual keyboard hiding to the dialog window's decor view,
 * so the InputMethodManager call happens on the UI thread; when the dialog has no window, nothing
 * is done.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 发送弹幕后收起软键盘（键盘收起后 DanMuKeyboardListener 关闭弹框）
 */
class DanMuSendThread extends Thread {
    final DanMuEditDialog dialog;

    DanMuSendThread(DanMuEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.getWindow() == null) {
            return;
        }
        final View decorView = dialog.getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) decorView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Flag 0 adds no restriction, so the keyboard is hidden however it was shown.
                    imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
            }
        });
    }
}
