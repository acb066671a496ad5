/*
 * Binds one RecommendContentBean to a view so that a click routes to it through
 * IndexRecommendBar.route; the bean is fixed at construction, so each item needs its own listener.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.bean.RecommendContentBean;

/**
 * 推荐项点击事件监听
 */
class RecommendClickListener implements View.OnClickListener {
    final IndexRecommendBar bar;
    final RecommendContentBean bean;

    RecommendClickListener(IndexRecommendBar paramIndexRecommendBar,
                           RecommendContentBean paramRecommendContentBean) {
        bar = paramIndexRecommendBar;
        bean = paramRecommendContentBean;
    }

    @Override
    public void onClick(View v) {
        // 加跳转
        bar.route(bean);
    }
}
