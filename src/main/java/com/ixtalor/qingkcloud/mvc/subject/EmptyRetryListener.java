/*
 * Retry handler for the no-content layout built in loadString: refresh reaches the activity
 * through the parent callback and calls its onRefresh.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class EmptyRetryListener implements RefreshListener {
  final SubjectDataCallback parentCallback;

  EmptyRetryListener(SubjectDataCallback target) {
    parentCallback = target;
  }

  @Override
  public void refresh() {
    parentCallback.activity.onRefresh();
  }
}
