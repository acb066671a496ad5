/*
 * RefreshListener whose refresh calls the activity's onRefresh directly, unlike the retry
 * listeners, which reach it through SubjectDataCallback.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class SubjectRefreshListener implements RefreshListener {
  final SubjectDetailActivity activity;

  SubjectRefreshListener(SubjectDetailActivity target) {
    activity = target;
  }

  @Override
  public void refresh() {
    activity.onRefresh();
  }
}
