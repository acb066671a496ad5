/*
 * Gson type token for List<CircleBean>, subclassed so the generic element type is kept at runtime;
 * the bar reference is only stored.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.CircleBean;

import java.util.List;

/**
 * 圈子列表类型Token
 */
class CircleListTypeToken extends TypeToken<List<CircleBean>> {
    final IndexCicleRecommendBar bar;

    CircleListTypeToken(IndexCicleRecommendBar paramIndexCicleRecommendBar) {
        super();
        bar = paramIndexCicleRecommendBar;
    }
}
