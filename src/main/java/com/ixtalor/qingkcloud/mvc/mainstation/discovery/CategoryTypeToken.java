/*
 * Gson type token over Category; loadListDatas passes its getType() result to the DataSource that
 * loads the tabs.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Category;

class CategoryTypeToken extends TypeToken<Category> {

	CategoryTypeToken(SiteNavigationListActivity siteNavigationListActivity) {
		this.activity = siteNavigationListActivity;
	}

	final SiteNavigationListActivity activity;
}
