package com.ixtalor.qingkcloud.mvc.imagetext;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class ImgTextListActivity$$ViewBinder<T extends ImgTextListActivity> implements ButterKnife.c<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.a(source, R.id.type_listView, "field 'recyclerView'");
        target.recyclerView = finder.a(view, R.id.type_listView, "field 'recyclerView'");
        target.lineView = finder.a(source, R.id.fengexian, "field 'lineView'");
        view = finder.a(source, R.id.liveBroList_listView, "field 'listView'");
        target.listView = finder.a(view, R.id.liveBroList_listView, "field 'listView'");
        view = finder.a(source, R.id.liveBroList_xRefreshView, "field 'xRefreshView'");
        target.xRefreshView = finder.a(view, R.id.liveBroList_xRefreshView, "field 'xRefreshView'");
        view = finder.a(source, R.id.liveBroList_parentView, "field 'parentView'");
        target.parentView = finder.a(view, R.id.liveBroList_parentView, "field 'parentView'");
        view = finder.a(source, R.id.liveBro_zanWuLayout, "field 'zanWuLayout'");
        target.zanWuLayout = finder.a(view, R.id.liveBro_zanWuLayout, "field 'zanWuLayout'");
        view = finder.a(source, R.id.live_broChannel, "field 'liveBroChannel'");
        target.liveBroChannel = finder.a(view, R.id.live_broChannel, "field 'liveBroChannel'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.lineView = null;
        target.listView = null;
        target.xRefreshView = null;
        target.parentView = null;
        target.zanWuLayout = null;
        target.liveBroChannel = null;
    }
}
