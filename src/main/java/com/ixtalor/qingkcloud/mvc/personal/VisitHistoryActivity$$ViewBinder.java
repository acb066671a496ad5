/*
 * Binds VisitHistoryActivity's refresh view, empty-content layout, list and root layout fields by
 * resource ID, and clears them on unbind.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class VisitHistoryActivity$$ViewBinder<T extends VisitHistoryActivity> implements ButterKnife.ViewBinder<T> {

	/**
	 * findRequiredView throws if the view is absent from the source, and the message names the
	 * field; castView converts the found view to the field's type, such as XRefreshView or
	 * ListView.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.pullListView = finder.castView((View) finder.findRequiredView(source, R.id.visit_history_listView, "field 'pullListView'"), R.id.visit_history_listView, "field 'pullListView'");
		target.noContentView = finder.castView((View) finder.findRequiredView(source, R.id.visit_history_noContent, "field 'noContentView'"), R.id.visit_history_noContent, "field 'noContentView'");
		target.historyListView = finder.castView((View) finder.findRequiredView(source, R.id.historyListView, "field 'historyListView'"), R.id.historyListView, "field 'historyListView'");
		target.historyLayout = finder.castView((View) finder.findRequiredView(source, R.id.historyLayout, "field 'historyLayout'"), R.id.historyLayout, "field 'historyLayout'");
	}

	/**
	 * Sets the four bound fields back to null.
	 */
	@Override
	public void unbind(T target) {
		target.pullListView = null;
		target.noContentView = null;
		target.historyListView = null;
		target.historyLayout = null;
	}

}
