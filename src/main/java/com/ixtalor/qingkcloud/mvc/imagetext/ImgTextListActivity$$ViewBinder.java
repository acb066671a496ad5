/*
 * Connects the activity's seven annotated view fields to views in its inflated layout and clears
 * them again. bind looks up each id in source, casting to the field's declared type where needed.
 * unbind resets each field to null so the activity no longer holds those views.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class ImgTextListActivity$$ViewBinder<T extends ImgTextListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent from the
        // layout, so every listed id must exist.
        view = finder.findRequiredView(source, R.id.type_listView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.type_listView, "field 'recyclerView'");
        // lineView is declared as a plain View, so it is assigned without a cast.
        target.lineView = finder.findRequiredView(source, R.id.fengexian, "field 'lineView'");
        view = finder.findRequiredView(source, R.id.liveBroList_listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.liveBroList_listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.liveBroList_xRefreshView, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.liveBroList_xRefreshView, "field 'xRefreshView'");
        view = finder.findRequiredView(source, R.id.liveBroList_parentView, "field 'parentView'");
        target.parentView = finder.castView(view, R.id.liveBroList_parentView, "field 'parentView'");
        view = finder.findRequiredView(source, R.id.liveBro_zanWuLayout, "field 'zanWuLayout'");
        target.zanWuLayout = finder.castView(view, R.id.liveBro_zanWuLayout, "field 'zanWuLayout'");
        view = finder.findRequiredView(source, R.id.live_broChannel, "field 'liveBroChannel'");
        target.liveBroChannel = finder.castView(view, R.id.live_broChannel, "field 'liveBroChannel'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any code reading these fields sees null.
        target.recyclerView = null;
        target.lineView = null;
        target.listView = null;
        target.xRefreshView = null;
        target.parentView = null;
        target.zanWuLayout = null;
        target.liveBroChannel = null;
    }
}
