/*
 * Subclassing Gson's TypeToken keeps the List<WebSite> type argument at runtime, so getType
 * returns that parameterised type.
 */
package com.ixtalor.qingkcloud.mvc.website;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.WebSite;

import java.util.List;

/**
 * 列表的 反序列化数据类型
 */

class WebSiteListTypeToken extends TypeToken<List<WebSite>> {
	final WebSiteActivity activity;

	WebSiteListTypeToken(WebSiteActivity activity) {
		this.activity = activity;
	}
}
