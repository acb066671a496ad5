/*
 * Debounced click listener that the view binder sets on the detail_nagiva view. doClick calls
 * onNagiva on the activity, and DebouncingOnClickListener drops rapid repeat clicks before they
 * reach it.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NagivaClickListener extends DebouncingOnClickListener {
  final SubjectDetailActivity$$ViewBinder binder;

  final SubjectDetailActivity activity;

  NagivaClickListener(SubjectDetailActivity$$ViewBinder viewBinder,
      SubjectDetailActivity target) {
    binder = viewBinder;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onNagiva();
  }
}
