/*
 * Gson TypeToken that captures List<RecommendContentBean>, giving SubjectRecommendBar.refreshData
 * the full generic type for its DataSource.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;

import java.util.List;

class SubjectRecommendRefreshType extends TypeToken<List<RecommendContentBean>> {
    final SubjectRecommendBar bar;

    SubjectRecommendRefreshType(SubjectRecommendBar bar) {
        this.bar = bar;
    }
}
