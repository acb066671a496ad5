/*
 * Subclassing TypeToken fixes List<SearchBean> as the generic type Gson needs to parse a JSON
 * array into search beans; the held activity plays no part in that.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.SearchBean;

import java.util.List;

/**
 * 数据解析
 *
 */
class SearchResultHistoryTypeToken extends TypeToken<List<SearchBean>> {
    final SearchResultActivity resultActivity;

    SearchResultHistoryTypeToken(SearchResultActivity searchResultActivity) {
        this.resultActivity = searchResultActivity;
    }
}
