/*
 * Binds the list screen's three views by resource id into the activity's fields, and sets them
 * back to null on unbind, so the activity must not use them after unbind.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class AnnouncementListActivity$$ViewBinder<T extends AnnouncementListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks this id, so
    // the layout and the bound fields must stay in step.
    view = finder.findRequiredView(source, R.id.annList_listView, "field 'pullListView'");
    target.pullListView = finder.castView(view, R.id.annList_listView, "field 'pullListView'");
    view = finder.findRequiredView(source, R.id.annList_noContent, "field 'noContentView'");
    target.noContentView = finder.castView(view, R.id.annList_noContent, "field 'noContentView'");
    view = finder.findRequiredView(source, R.id.annList_layout, "field 'annListLayout'");
    target.annListLayout = finder.castView(view, R.id.annList_layout, "field 'annListLayout'");
  }

  @Override
  public void unbind(T target) {
    target.pullListView = null;
    target.noContentView = null;
    target.annListLayout = null;
  }
}
