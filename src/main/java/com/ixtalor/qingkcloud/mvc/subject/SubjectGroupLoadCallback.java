/*
 * Tracks how each recommend group loads. LoadEmptyGroupList counts empty groups in noContentBar,
 * while LoadGroupCompelete counts loaded groups in loadSubjectNum; both call addRecommendLayout
 * unless every group turned out empty.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

class SubjectGroupLoadCallback implements SubejectGroupListLoadBack {
  final SubjectDetailActivity activity;

  SubjectGroupLoadCallback(SubjectDetailActivity target) {
    activity = target;
  }

  @Override
  public void LoadEmptyGroupList() {
    activity.noContentBar++;
    // Example: with 3 groups that are all empty, the third call makes noContentBar 3 and shows the
    // empty layout; any non-empty group keeps the count below 3.
    if(activity.noContentBar==activity.subjectSubGroupList.size()){
        activity.setNoContentEmptyLayout();
        activity.showLoadingView(false, activity.loadedtip);
        activity.loadedtip.setVisibility(View.GONE);
    }else{
      activity.addRecommendLayout();
    }
  }

  @Override
  public void LoadGroupCompelete() {
    activity.loadSubjectNum++;
    activity.addRecommendLayout();
  }
}
