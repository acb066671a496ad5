/*
 * A Runnable that calls the join activity's UploadFiles with argument 2, reached through the
 * PhotoProcessTask that started it.
 */
package com.ixtalor.qingkcloud.mvc.paike;

class SecondUploadTask implements Runnable {
    // outer instance
    final PhotoProcessTask task;

    SecondUploadTask(PhotoProcessTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.UploadFiles(2);
    }

}
