/*
 * Gson type token for List<Topic>, for parsing recommended topic JSON arrays into typed items; the
 * presenter field is not read.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Topic;

import java.util.List;

/**
 * 类描述：推荐话题列表解析类型
 */
class RecomTopicListType extends TypeToken<List<Topic>> {
    final RecomListPresenter recomListPresenter;

    RecomTopicListType(RecomListPresenter recomListPresenter) {this.recomListPresenter = recomListPresenter;}
}
