/*
 * Hides the owning CheckDialog's toast view when run; toastView is used without a null check, so
 * it must already be set.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.view.View;

class HideToastRunnable implements Runnable {
    final CheckDialog dialog;

    HideToastRunnable(CheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.toastView.setVisibility(View.GONE);
    }
}
