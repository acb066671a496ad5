/*
 * Runnable whose run calls getDetail on the activity passed to its constructor.
 */
package com.ixtalor.qingkcloud.mvc.subject;

class DetailLoadRunnable implements Runnable {
  final SubjectDetailActivity activity;

  DetailLoadRunnable(SubjectDetailActivity target) {
    activity = target;
  }

  @Override
  public void run() {
    activity.getDetail();
  }
}
