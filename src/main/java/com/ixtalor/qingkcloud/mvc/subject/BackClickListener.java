/*
 * Click listener that calls the activity's onBackPressed on any click, whichever view was clicked.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final SubjectDetailActivity activity;

  BackClickListener(SubjectDetailActivity target) {
    activity = target;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
