/*
 * A Gson TypeToken whose captured type is List<CustomerSearch>; it also keeps the SearchActivity
 * passed to its constructor.
 */
package com.ixtalor.qingkcloud.mvc.search;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CustomerSearch;

import java.util.List;

class CustomerSearchListToken extends TypeToken<List<CustomerSearch>> {
    final SearchActivity activity;

    CustomerSearchListToken(SearchActivity activity) {
        super();
        this.activity = activity;
    }
}
