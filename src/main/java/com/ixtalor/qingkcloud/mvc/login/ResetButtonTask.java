/*
 * Runnable posted when the captcha dialog closes; it restores the activity's button through
 * changeButtonStatus.
 */
package com.ixtalor.qingkcloud.mvc.login;

class ResetButtonTask implements Runnable {
    final RegistGeetestListener listener;

    @Override
    public void run() {
        listener.activity.changeButtonStatus();
    }

    ResetButtonTask(RegistGeetestListener listener) {
        this.listener = listener;
    }
}
