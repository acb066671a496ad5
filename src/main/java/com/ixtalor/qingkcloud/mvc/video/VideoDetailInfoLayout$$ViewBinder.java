/*
 * Butter Knife binder for VideoDetailInfoLayout: bind looks up eight required views by resource id
 * in the source, casts each to its field's type and stores it on the target, and unbind sets the
 * same eight fields back to null. VideoDetailInfoLayout.initView runs bind through
 * ButterKnife.bind(this) right after inflating its layout, so the fields are usable from then on.
 */
package com.ixtalor.qingkcloud.mvc.video;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class VideoDetailInfoLayout$$ViewBinder<T extends VideoDetailInfoLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids fails here instead of leaving a
   * null field; the quoted string names the field in that error, and the cast type is inferred
   * from the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.months, "field 'months'");
    target.months = finder.castView(view, R.id.months, "field 'months'");
    view = finder.findRequiredView(source, R.id.demandlistView, "field 'demandlistview'");
    target.demandlistview = finder.castView(view, R.id.demandlistView, "field 'demandlistview'");
    view = finder.findRequiredView(source, R.id.videoRelative_xrefreshview, "field 'relativeXrefreshview'");
    target.relativeXrefreshview = finder.castView(view, R.id.videoRelative_xrefreshview, "field 'relativeXrefreshview'");
    view = finder.findRequiredView(source, R.id.loadedtip, "field 'loadedtip'");
    target.loadedtip = finder.castView(view, R.id.loadedtip, "field 'loadedtip'");
    view = finder.findRequiredView(source, R.id.demand_relativeLayout, "field 'demandRelativeLayout'");
    target.demandRelativeLayout = finder.castView(view, R.id.demand_relativeLayout, "field 'demandRelativeLayout'");
    view = finder.findRequiredView(source, R.id.videoComment_listView, "field 'commentListView'");
    target.commentListView = finder.castView(view, R.id.videoComment_listView, "field 'commentListView'");
    view = finder.findRequiredView(source, R.id.videoComment_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.videoComment_xRefreshView, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.programCloseButton, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.programCloseButton, "field 'closeButton'");
  }

  /**
   * After this the target's view fields must not be touched until bind runs again.
   */
  @Override public void unbind(T target) {
    target.months = null;
    target.demandlistview = null;
    target.relativeXrefreshview = null;
    target.loadedtip = null;
    target.demandRelativeLayout = null;
    target.commentListView = null;
    target.xRefreshView = null;
    target.closeButton = null;
  }
}
