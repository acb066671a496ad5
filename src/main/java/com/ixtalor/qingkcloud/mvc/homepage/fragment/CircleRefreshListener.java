/*
 * Refreshes the community page: shows the loading view over circleRecomPage only when the network
 * is up, marks the recommendation presenter as holding no data, then reloads through initData.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class CircleRefreshListener implements RefreshListener {
    final CommunityFragment fragment;
    CircleRefreshListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        if(CommonUtils.isNetOk(fragment.mActivity)){
            fragment.mActivity.showLoadingView(true, fragment.circleRecomPage);
        }
        // The presenter may not exist yet, so the reset is skipped, but initData still runs in
        // either case.
        if (fragment.recomListPresenter != null) {
            fragment.recomListPresenter.setHasData(false);
        }
        fragment.initData();
    }

}
