/*
 * Opens the searchList route when the search bar is tapped, building the scheme URL from the bar's
 * mContext with null parameters and the flag set to true.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

/**
 * 搜索条的点击事件监听
 */
class SearchBarClickListener implements View.OnClickListener {
    final IndexSearchBar bar;

    SearchBarClickListener(IndexSearchBar paramIndexSearchBar) {
        bar = paramIndexSearchBar;
    }

    @Override
    public void onClick(View v) {
        RouteNavigator.buildSchemeUrl(bar.mContext, "searchList", null, true);
    }
}
