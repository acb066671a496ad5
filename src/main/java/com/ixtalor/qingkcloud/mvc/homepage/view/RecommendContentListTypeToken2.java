/*
 * Gson type token for List<RecommendContentBean> that holds an IndexRecommendBar; the subclass
 * keeps the element type at runtime and the bar is only stored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

/**
 * 推荐内容列表信息Token
 */
class RecommendContentListTypeToken2 extends
        TypeToken<List<RecommendContentBean>> {
    final IndexRecommendBar bar;

    RecommendContentListTypeToken2(IndexRecommendBar paramIndexRecommendBar) {
        super();
        bar = paramIndexRecommendBar;
    }
}
