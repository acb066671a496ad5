/*
 * Routes a tapped adapter item through IndexRecommendBar.route. The item is read from the
 * AdapterView at the clicked position and cast to RecommendContentBean, so the view's adapter must
 * return that type or the cast throws.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.RecommendContentBean;

/**
 * 推荐项点击事件监听
 */
class RecommendItemClickListener implements AdapterView.OnItemClickListener {

    final IndexRecommendBar bar;

    RecommendItemClickListener(IndexRecommendBar paramIndexRecommendBar) {
        bar = paramIndexRecommendBar;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        RecommendContentBean bean = (RecommendContentBean) arg0
                .getItemAtPosition(arg2);
        bar.route(bean);
    }

}
