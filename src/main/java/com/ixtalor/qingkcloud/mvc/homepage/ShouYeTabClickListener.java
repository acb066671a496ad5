/*
 * Click handler that calls switchIndexShouYe on the home activity so it switches to that tab.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

class ShouYeTabClickListener implements View.OnClickListener {
        final HomePageActivity homeActivity;
        ShouYeTabClickListener(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void onClick(View v) {
            homeActivity.switchIndexShouYe();
        }
    }
