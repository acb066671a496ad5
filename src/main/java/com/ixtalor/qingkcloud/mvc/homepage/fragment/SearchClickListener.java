/*
 * Click handler that opens the searchList route from the CommunityFragment's activity through
 * RouteNavigator, passing no extra parameters.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.view.View;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

class SearchClickListener implements View.OnClickListener {
    final CommunityFragment fragment;
    SearchClickListener(CommunityFragment fragment) {
        this.fragment = fragment;;
    }

    @Override
    public void onClick(View v) {
        RouteNavigator.buildSchemeUrl(fragment.mActivity, "searchList", null, true);
    }
}
