/*
 * Looks up each view that DetailInfoLayout needs from the inflated layout by resource id, stores
 * it in the matching field, and clears those fields again on unbind. bind must run after the
 * layout is inflated, because every lookup is required: a missing id fails bind instead of leaving
 * a null field. unbind resets the same eight fields to null, so the host stops holding the views.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.typesView.ItemTypeScroolView;

/** butterKnife绑定器 */
public class DetailInfoLayout$$ViewBinder<T extends DetailInfoLayout> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
      
    // One temporary holds each found view until it is cast to the field's own type.
    View view;

    // view field: 'months'
    view = (View) finder.findRequiredView(source, R.id.months, "field 'months'");
    // castView checks the view against the field type; the description string names the field in
    // the error message.
    target.months = (ItemTypeScroolView) finder.castView(view, R.id.months, "field 'months'");

    // view field: 'broadcatlistView'
    view = (View) finder.findRequiredView(source, R.id.broadcatlist, "field 'broadcatlistView'");
    target.broadcatlistView = (ListView) finder.castView(view, R.id.broadcatlist, "field 'broadcatlistView'");

    // view field: 'liveVideoBroadcastEmpty'
    view = (View) finder.findRequiredView(source, R.id.liveVideoBroadcastEmpty, "field 'liveVideoBroadcastEmpty'");
    target.liveVideoBroadcastEmpty = (RelativeLayout) finder.castView(view, R.id.liveVideoBroadcastEmpty, "field 'liveVideoBroadcastEmpty'");

    // view field: 'liveVideoBroadcatLayout'
    view = (View) finder.findRequiredView(source, R.id.liveVideo_broadcatLayout, "field 'liveVideoBroadcatLayout'");
    target.liveVideoBroadcatLayout = (RelativeLayout) finder.castView(view, R.id.liveVideo_broadcatLayout, "field 'liveVideoBroadcatLayout'");

    // view field: 'commentListView'
    view = (View) finder.findRequiredView(source, R.id.liveVideo_listView, "field 'commentListView'");
    // The field name differs from its id liveVideo_listView, and the description string names the
    // field, not the id.
    target.commentListView = (ListView) finder.castView(view, R.id.liveVideo_listView, "field 'commentListView'");

    // view field: 'xRefreshView'
    view = (View) finder.findRequiredView(source, R.id.liveVideo_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.liveVideo_xRefreshView, "field 'xRefreshView'");

    // view field: 'liveDetailLayout'
    view = (View) finder.findRequiredView(source, R.id.liveDetail_layout, "field 'liveDetailLayout'");
    target.liveDetailLayout = (RelativeLayout) finder.castView(view, R.id.liveDetail_layout, "field 'liveDetailLayout'");

    // view field: 'programCloseButton'
    view = (View) finder.findRequiredView(source, R.id.programCloseButton, "field 'programCloseButton'");
    target.programCloseButton = (LinearLayout) finder.castView(view, R.id.programCloseButton, "field 'programCloseButton'");
  }

  /**
   *解除绑定，清空控件引用
   * @param target
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so each new binding needs a matching line.
    target.months = null;
    target.broadcatlistView = null;
    target.liveVideoBroadcastEmpty = null;
    target.liveVideoBroadcatLayout = null;
    target.commentListView = null;
    target.xRefreshView = null;
    target.liveDetailLayout = null;
    target.programCloseButton = null;
  }
}
