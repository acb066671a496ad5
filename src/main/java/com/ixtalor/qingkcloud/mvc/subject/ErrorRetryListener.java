/*
 * Retry handler for the network-error layout built in systemError: refresh calls onRefresh on the
 * activity held by the parent callback.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class ErrorRetryListener implements RefreshListener {
  final SubjectDataCallback parentCallback;

  ErrorRetryListener(SubjectDataCallback target) {
    parentCallback = target;
  }

  @Override
  public void refresh() {
    parentCallback.activity.onRefresh();
  }
}
