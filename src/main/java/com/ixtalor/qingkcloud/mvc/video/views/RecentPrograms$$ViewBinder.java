/*
 * Wires a RecentPrograms to its list view: bind looks up the required recentListView in the source
 * and casts it into the target field, and unbind clears that field.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class RecentPrograms$$ViewBinder<T extends RecentPrograms> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recentListView, "field 'recentListView'");
        target.recentListView = finder.castView(view, R.id.recentListView, "field 'recentListView'");
    }

    @Override
    public void unbind(T target) {
        target.recentListView = null;
    }
}
