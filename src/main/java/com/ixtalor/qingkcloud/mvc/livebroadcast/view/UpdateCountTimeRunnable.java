/*
 * Splits a millisecond count into days, hours, minutes and seconds and writes each part into the
 * matching text view of a CountTimeView.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

class UpdateCountTimeRunnable implements Runnable {
    final CountTimeView view;
    final long time;

    UpdateCountTimeRunnable(CountTimeView view, long time) {
        this.view = view;
        this.time = time;
    }

    @Override
    public void run() {
        // Each later part subtracts the larger units first. For example, 90061000 ms gives 1 day,
        // 1 hour, 1 minute and 1 second; any remainder under a second is dropped.
        long day = time / 86400000L;
        //拿到小时
        long hour = (time - 86400000L * day) / 3600000L;

        //拿到分钟
        long minute = (time - 86400000L * day - 3600000L * hour) / 60000L;

        //拿到秒
        long second = (time - 86400000L * day - 3600000L * hour - 60000L * minute) / 1000L;

        // A zero or negative part shows "00"; only positive parts go through formatNumString.
        if (day <= 0) {
            view.countTimeDays.setText("00");
        } else {
            view.countTimeDays.setText(view.formatNumString(day));
        }

        if (hour <= 0) {
            view.countTimeHours.setText("00");
        } else {
            view.countTimeHours.setText(view.formatNumString(hour));
        }

        if (minute <= 0) {
            view.countTimeMinutes.setText("00");
        } else {
            view.countTimeMinutes.setText(view.formatNumString(minute));
        }

        if (second <= 0) {
            view.countTimeSeconds.setText("00");
        } else {
            view.countTimeSeconds.setText(view.formatNumString(second));
        }
    }
}
