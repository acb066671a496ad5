/*
 * Gson type token over NewsBlogBean; getType() yields the reflective Type that Gson needs for news
 * items.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;

class NewsBlogTypeToken extends TypeToken<NewsBlogBean> {

	NewsBlogTypeToken(AppInfoActivity appInfoActivity) {
		this.activity = appInfoActivity;
	}

	final AppInfoActivity activity;
}
