/*
 * Gson TypeToken subclass; subclassing fixes the generic argument, so getType() returns the full
 * List<RecommendContentBean> type rather than a raw List.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

class SubjectMoreRecommendListType extends TypeToken<List<RecommendContentBean>> {
    final SubjectMoreActivity activity;

    SubjectMoreRecommendListType(SubjectMoreActivity activity) {
        this.activity = activity;
    }
}
