/*
 * Opens the "more" link of a recommendation bar. It appends the bar's title and the presenter's ad
 * style as query parameters and hands the result to RouteNavigator.
 */
package com.ixtalor.qingkcloud.mvc.homepage.presenter;

import android.view.View;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

//更多响应按钮
class MoreClickListener implements View.OnClickListener {
    final RecommendContentTitlePresenter presenter;

    MoreClickListener(RecommendContentTitlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        //需要根据是否带有？参数来进行一个链接的拼接
        String jumpUrl;
        if (presenter.myRecommendBar.getMore().contains("?")) {
            jumpUrl = presenter.myRecommendBar.getMore() + "&targetName=" + presenter.myRecommendBar.getTitle() + "&ad_style=" + presenter.ad_style;
        } else {
            jumpUrl = presenter.myRecommendBar.getMore() + "?targetName=" + presenter.myRecommendBar.getTitle() + "&ad_style=" + presenter.ad_style;
        }
        RouteNavigator.navigate(presenter.context, jumpUrl);
    }
}
