/*
 * Gson type token for List<RecommendContentBean>, subclassed so the generic type is kept at
 * runtime; it stores an IndexCicleRecommendBar reference but does not use it.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

/**
 * 推荐内容列表类型Token
 */
class RecommendContentListTypeToken extends
        TypeToken<List<RecommendContentBean>> {
    final IndexCicleRecommendBar bar;

    RecommendContentListTypeToken(
            IndexCicleRecommendBar paramIndexCicleRecommendBar) {
        super();
        bar = paramIndexCicleRecommendBar;
    }
}
