package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Topic;

import java.util.List;

/**
 * 圈子主题列表类型Token
 */
class TopicListTypeToken extends TypeToken<List<Topic>> {
    final IndexCicleRecommendBar bar;

    TopicListTypeToken(IndexCicleRecommendBar paramIndexCicleRecommendBar) {
        super();
        bar = paramIndexCicleRecommendBar;
    }
}
