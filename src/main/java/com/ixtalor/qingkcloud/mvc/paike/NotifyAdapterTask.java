/*
 * A Runnable that PhotoProcessTask posts after a delay; it tells the join activity's adapter that
 * its data has changed, so the grid redraws.
 */
package com.ixtalor.qingkcloud.mvc.paike;

class NotifyAdapterTask implements Runnable {
    // outer instance
    final PhotoProcessTask task;

    NotifyAdapterTask(PhotoProcessTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.adapter.notifyDataSetChanged();
    }

}
