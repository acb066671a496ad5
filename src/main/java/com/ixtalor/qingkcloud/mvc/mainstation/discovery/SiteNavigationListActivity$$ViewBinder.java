/*
 * Binds the five views of the site navigation layout to fields of the activity, and clears them
 * again. bind looks up each id with findRequiredView, which throws when the view is missing, and
 * then casts the view to the field's type; the quoted field name is used in that error message.
 * unbind nulls the same five fields so the activity stops holding views.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.view.View;

import butterknife.ButterKnife;

import com.ixtalor.qingkcloud.R;

public class SiteNavigationListActivity$$ViewBinder<T extends com.ixtalor.qingkcloud.mvc.mainstation.discovery.SiteNavigationListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Assigns the fields directly, so they must stay non-private in the activity.
		view = finder.findRequiredView(source, R.id.site_tabRecyclerView, "field 'tabRecyclerView'");
		target.tabRecyclerView = finder.castView(view, R.id.site_tabRecyclerView, "field 'tabRecyclerView'");
		view = finder.findRequiredView(source, R.id.site_listView, "field 'siteListView'");
		target.siteListView = finder.castView(view, R.id.site_listView, "field 'siteListView'");
		view = finder.findRequiredView(source, R.id.site_xRefreshview, "field 'siteXRefreshview'");
		target.siteXRefreshview = finder.castView(view, R.id.site_xRefreshview, "field 'siteXRefreshview'");
		view = finder.findRequiredView(source, R.id.site_noContent, "field 'siteNoContent'");
		target.siteNoContent = finder.castView(view, R.id.site_noContent, "field 'siteNoContent'");
		view = finder.findRequiredView(source, R.id.site_parentView, "field 'siteParentView'");
		target.siteParentView = finder.castView(view, R.id.site_parentView, "field 'siteParentView'");
	}

    @Override
	public void unbind(T target) {
		target.tabRecyclerView = null;
		target.siteListView = null;
		target.siteXRefreshview = null;
		target.siteNoContent = null;
		target.siteParentView = null;
	}

}
