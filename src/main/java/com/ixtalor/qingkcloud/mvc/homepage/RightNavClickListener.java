/*
 * Opens the "myInfoPage" route when the right-hand navigation button is tapped, logging the tap
 * first. The route uses the static home page instance as its context rather than the held
 * activity.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.PrintLog;

class RightNavClickListener implements View.OnClickListener {
        final HomePageActivity homeActivity;
        RightNavClickListener(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void onClick(View v) {
            PrintLog.printError("HomePageActivity", "打开或关闭右侧导航");
            RouteNavigator.buildSchemeUrl(HomePageActivity.homePageActivityInstance, "myInfoPage", null, true);
        }
    }
