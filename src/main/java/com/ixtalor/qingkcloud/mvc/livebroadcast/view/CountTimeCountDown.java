/*
 * Drives the countdown shown by a CountTimeView. Each tick asks the view to reformat the remaining
 * milliseconds. On completion the timer is stopped, the view is hidden and the finish listener is
 * told that the time is up.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.os.CountDownTimer;
import android.view.View;

class CountTimeCountDown extends CountDownTimer {
    final CountTimeView countTimeView;
    final CountTimeView.TimeFinishListener listener;

    CountTimeCountDown(CountTimeView countTimeView, long millisInFuture, long countDownInterval, CountTimeView.TimeFinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.countTimeView = countTimeView;
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A tick with no time left stops the timer and switches the view's status rather than
        // reformatting zero.
        if (millisUntilFinished > 0) {
            countTimeView.longToString(millisUntilFinished);
        } else {
            countTimeView.stopTimer();
            countTimeView.changeStatus();
        }
    }

    @Override
    public void onFinish() {
        countTimeView.stopTimer();
        countTimeView.setVisibility(View.GONE);
        // The listener is called without a null check, so it must be non-null, and it runs only
        // after the view is already hidden.
        listener.timeFinished();
    }
}
