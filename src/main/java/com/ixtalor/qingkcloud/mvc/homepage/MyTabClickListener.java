/*
 * Click handler for the "my" tab that asks the home activity to switch to that page.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

class MyTabClickListener implements View.OnClickListener {
        final HomePageActivity homeActivity;
        MyTabClickListener(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void onClick(View v) {
            homeActivity.switchIndexMy();
        }
    }
