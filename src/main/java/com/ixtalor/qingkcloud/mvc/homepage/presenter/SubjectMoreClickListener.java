/*
 * Opens the subject list page for a subject-style bar. It builds a "subjectMoreList" scheme URL
 * from the presenter's ad style and bar title.
 */
package com.ixtalor.qingkcloud.mvc.homepage.presenter;

import android.view.View;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.util.HashMap;

//专题样式的更多响应按钮
class SubjectMoreClickListener implements View.OnClickListener {
    final RecommendContentTitlePresenter presenter;

    SubjectMoreClickListener(RecommendContentTitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> params = new HashMap<>();
        // The ad style is sent under the recomId key and the title under recomName.
        params.put("recomId", presenter.ad_style);
        params.put("recomName", presenter.myRecommendBar.getTitle());
        // The final true argument is passed to buildSchemeUrl as it stands.
        RouteNavigator.buildSchemeUrl(presenter.context, "subjectMoreList", params, true);
    }
}
