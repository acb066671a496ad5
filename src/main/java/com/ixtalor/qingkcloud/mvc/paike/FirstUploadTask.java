/*
 * A Runnable that calls the join activity's UploadFiles with argument 1 on whichever thread runs
 * it.
 */
package com.ixtalor.qingkcloud.mvc.paike;

class FirstUploadTask implements Runnable {
    // outer instance
    final JoinActivity activity;

    FirstUploadTask(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.UploadFiles(1);
    }

}
