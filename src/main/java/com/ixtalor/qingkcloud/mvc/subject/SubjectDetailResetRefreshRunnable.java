/*
 * Runnable that holds a SubjectDetailActivity and, each time it runs, sets that activity's
 * isRefreshing field back to false.
 */
package com.ixtalor.qingkcloud.mvc.subject;

class SubjectDetailResetRefreshRunnable implements Runnable {
    final SubjectDetailActivity activity;

    SubjectDetailResetRefreshRunnable(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isRefreshing = false;
    }
}
