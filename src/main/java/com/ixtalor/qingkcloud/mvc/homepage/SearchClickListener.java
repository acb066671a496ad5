/*
 * Opens the "searchList" route when the search control is tapped, using the static home page
 * instance rather than the held activity as the context.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

class SearchClickListener implements View.OnClickListener {
        final HomePageActivity homeActivity;
        SearchClickListener(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void onClick(View v) {
            RouteNavigator.buildSchemeUrl(HomePageActivity.homePageActivityInstance, "searchList", null, true);
        }
    }
