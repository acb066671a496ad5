/*
 * Runnable posted by RegistGeetestListener.gt3DialogOnError; it calls changeButtonStatus on the
 * listener's activity.
 */
package com.ixtalor.qingkcloud.mvc.login;

class ResetButtonOnErrorTask implements Runnable {
    final RegistGeetestListener listener;

    @Override
    public void run() {
        listener.activity.changeButtonStatus();
    }

    ResetButtonOnErrorTask(RegistGeetestListener listener) {
        this.listener = listener;
    }
}
