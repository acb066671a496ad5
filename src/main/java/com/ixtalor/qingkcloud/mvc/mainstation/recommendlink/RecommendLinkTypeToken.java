/*
 * A TypeToken subclass whose generic superclass carries List<RecommendLinkBean>, so initData can
 * read that full parameterized Type for the data source.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.recommendlink;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendLinkBean;

import java.util.List;

class RecommendLinkTypeToken extends TypeToken<List<RecommendLinkBean>> {
    final RecommendLinkListActivity activity;

    RecommendLinkTypeToken(RecommendLinkListActivity activity) {
        this.activity = activity;
    }
}
