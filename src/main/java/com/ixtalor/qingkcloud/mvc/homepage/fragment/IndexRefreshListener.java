/*
 * Handles a pull-to-refresh on the index page. With a network, it zeros the fragment's per-section
 * load counters, marks the load as a refresh and requests the page data again through
 * myLoadListCallBack. Without one, it tells the scroll view the refresh failed for lack of
 * network.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.PullToRefreshScrollView;

class IndexRefreshListener implements PullToRefreshScrollView.OnRefreshListener {
    final IndexFragment fragment;
    IndexRefreshListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (CommonUtils.isNetOk(fragment.mActivity)) {
            // The counters are reset before the request is sent, so results for this refresh are
            // counted from zero.
            fragment.recommendCompeleteNum = 0;
            fragment.recommendAdNum = 0;
            fragment.loadErrorNum = 0;
            fragment.recommendNum = 0;
            fragment.singleAdBarNum = 0;
            fragment.adBarNum = 0;
            fragment.spotNum = 0;
            fragment.recommendSiteNum = 0;
            fragment.announceNum = 0;
            fragment.layoutNum = 0;
            fragment.isRefresh = true;
            fragment.mDataSource.requestString(fragment.myLoadListCallBack);
        } else {
            // No request is made offline, so the counters and isRefresh keep their earlier values.
            fragment.pullToRefreshScrollView.onRefreshNetError();
        }
    }
}
