/*
 * Calls the activity's onWindowFocusChanged(true) only when the visibility equals
 * SYSTEM_UI_FLAG_VISIBLE, meaning no flags are set; any other combination is ignored.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

class SystemUiVisibilityHandler implements View.OnSystemUiVisibilityChangeListener {
  final SubjectDetailActivity activity;

  SystemUiVisibilityHandler(SubjectDetailActivity target) {
    activity = target;
  }

  @Override
  public void onSystemUiVisibilityChange(int visibility) {
    if(visibility== View.SYSTEM_UI_FLAG_VISIBLE){
      activity.onWindowFocusChanged(true);
    }
  }
}
