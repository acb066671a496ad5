/*
 * Retries loading the snap detail page from its network error state. It shows the loading view
 * only when the network is up and reloads through initData. It then restores what the error state
 * turned off: the share button listener, pull refresh and load more, and the refresh header.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

  class DetailRetryListener implements RefreshListener {
    final PaiKeDetailActivity activity;

    DetailRetryListener( PaiKeDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(this.activity)) {
            this.activity.showLoadingView(true, this.activity.pkDetailDetailContent);
        }
        // initData runs whether or not the network check passed.
        this.activity.initData();
        // The null check covers a net-error layout that was never created; 8 is View.GONE.
        if (this.activity.workListNetErrorLayout != null) {
            this.activity.workListNetErrorLayout.setVisibility(8);
        }
        this.activity.pkDetailTopShare.setOnClickListener(this.activity);
        this.activity.xRefreshView.setPullRefreshEnable(true);
        this.activity.xRefreshView.setPullLoadEnable(true);
        this.activity.xRefreshView.mHeaderView.setVisibility(0);
        this.activity.netErrorLayout.setVisibility(8);
    }
}
