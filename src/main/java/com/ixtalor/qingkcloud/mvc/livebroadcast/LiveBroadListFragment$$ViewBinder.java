/*
 * Copies the list fragment's views out of its inflated layout into the fragment's package-visible
 * fields, and clears them again on unbind. bind looks up seven ids in turn on source and stores
 * each in its field; unbind nulls the same seven fields so the fragment holds no views once its
 * view is destroyed.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.ixtalor.qingkcloud.R;

public class LiveBroadListFragment$$ViewBinder<T extends LiveBroadListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing, and castView
    // throws on a type mismatch; the quoted field name is what those error messages report.
    view = (View) finder.findRequiredView(source, R.id.type_listView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.type_listView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.fengexian, "field 'lineView'");
    // lineView is declared as a plain View, so no cast is needed.
    target.lineView = view;
    view = (View) finder.findRequiredView(source, R.id.liveBroList_listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.liveBroList_listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.liveBroList_xRefreshView, "field 'xRefreshView'");
    target.xRefreshView = (XRefreshView) finder.castView(view, R.id.liveBroList_xRefreshView, "field 'xRefreshView'");
    view = (View) finder.findRequiredView(source, R.id.liveBro_zanWuLayout, "field 'zanWuLayout'");
    target.zanWuLayout = (LinearLayout) finder.castView(view, R.id.liveBro_zanWuLayout, "field 'zanWuLayout'");
    view = (View) finder.findRequiredView(source, R.id.liveBroList_parentView, "field 'parentView'");
    target.parentView = (RelativeLayout) finder.castView(view, R.id.liveBroList_parentView, "field 'parentView'");
    view = (View) finder.findRequiredView(source, R.id.live_broChannel, "field 'liveBroChannel'");
    target.liveBroChannel = (RelativeLayout) finder.castView(view, R.id.live_broChannel, "field 'liveBroChannel'");
  }

  @Override
  public void unbind(T target) {
    // This must cover every field set in bind, so that a later bind starts with all seven fields
    // cleared.
    target.recyclerView = null;
    target.lineView = null;
    target.listView = null;
    target.xRefreshView = null;
    target.zanWuLayout = null;
    target.parentView = null;
    target.liveBroChannel = null;
  }
}
