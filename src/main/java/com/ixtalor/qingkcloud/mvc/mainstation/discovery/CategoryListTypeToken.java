/*
 * Gson type token over Category; loadTabData passes its getType() result to the per-tab
 * DataSource.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Category;

class CategoryListTypeToken extends TypeToken<Category> {

	CategoryListTypeToken(SiteNavigationListActivity siteNavigationListActivity) {
		this.activity = siteNavigationListActivity;
	}

	final SiteNavigationListActivity activity;
}
