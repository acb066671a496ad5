/*
 * Subclasses Gson's TypeToken so that the generic type List<TopAdItem> is kept at runtime for
 * parsing a JSON array into TopAdItem objects.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

class TopAdListTypeToken extends TypeToken<List<TopAdItem>>{
    final IndexFragment fragment;
    TopAdListTypeToken(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
