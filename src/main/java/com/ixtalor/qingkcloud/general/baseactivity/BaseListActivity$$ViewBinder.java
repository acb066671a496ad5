/*
 * Generated ButterKnife binder that fills the view fields of a BaseListActivity from a layout
 * source and clears them again. bind looks up each view id through the Finder and then assigns it
 * to the target. Most views are cast to the field's declared type with castView. Two are kept as
 * plain View references. unbind nulls the same twelve fields that bind sets, so the two methods
 * must list the same fields.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class BaseListActivity$$ViewBinder<T extends BaseListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at bind time if an id is absent from the source layout. The quoted
   * string only names the field in that error message, so a layout missing any of these ids cannot
   * be bound at all.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
          View view;
    view = finder.findRequiredView(source, R.id.baseListLayout, "field 'baseListLayout'");
        target.baseListLayout = finder.castView(view, R.id.baseListLayout, "field 'baseListLayout'");
          // The id and the field have different names here: the fengexian view is stored in
          // lineView. The same holds further down, where channel_listView is stored in
          // channleView.
          view = finder.findRequiredView(source, R.id.fengexian, "field 'lineView'");
        // This field is assigned without castView, so it gets no type check against a narrower
        // view class.
        target.lineView = view;
          view = finder.findRequiredView(source, R.id.baseList_viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.baseList_viewPager, "field 'viewPager'");
          view = finder.findRequiredView(source, R.id.program_gridView, "field 'programGridView'");
        target.programGridView = finder.castView(view, R.id.program_gridView, "field 'programGridView'");
          view = finder.findRequiredView(source, R.id.program_xRefreshView, "field 'programXRefreshView'");
        target.programXRefreshView = finder.castView(view, R.id.program_xRefreshView, "field 'programXRefreshView'");
          view = finder.findRequiredView(source, R.id.program_zanWuLayout, "field 'programZanWuLayout'");
        target.programZanWuLayout = finder.castView(view, R.id.program_zanWuLayout, "field 'programZanWuLayout'");
          view = finder.findRequiredView(source, R.id.channelMore, "field 'channelMore'");
        target.channelMore = finder.castView(view, R.id.channelMore, "field 'channelMore'");
          view = finder.findRequiredView(source, R.id.channelPart, "field 'channelPart'");
        target.channelPart = finder.castView(view, R.id.channelPart, "field 'channelPart'");
          view = finder.findRequiredView(source, R.id.channelGridView, "field 'channelGridView'");
        target.channelGridView = finder.castView(view, R.id.channelGridView, "field 'channelGridView'");
          view = finder.findRequiredView(source, R.id.channel_gridviewPart, "field 'channelGridviewPart'");
        target.channelGridviewPart = finder.castView(view, R.id.channel_gridviewPart, "field 'channelGridviewPart'");
          view = finder.findRequiredView(source, R.id.channelGridView_listBg, "field 'channelGridViewListBg'");
        // This is the second field stored as a plain View without a cast.
        target.channelGridViewListBg = view;
          view = finder.findRequiredView(source, R.id.channel_listView, "field 'channleView'");
        target.channleView = finder.castView(view, R.id.channel_listView, "field 'channleView'");
      }

  /**
   * Clears every reference that bind set, so the activity stops holding views after unbinding. A
   * field added to bind also needs a matching line here.
   */
  @Override public void unbind(T target) {
                target.baseListLayout = null;
                target.lineView = null;
                target.viewPager = null;
                target.programGridView = null;
                target.programXRefreshView = null;
                target.programZanWuLayout = null;
                target.channelMore = null;
                target.channelPart = null;
                target.channelGridView = null;
                target.channelGridviewPart = null;
                target.channelGridViewListBg = null;
                target.channleView = null;
      }
}
