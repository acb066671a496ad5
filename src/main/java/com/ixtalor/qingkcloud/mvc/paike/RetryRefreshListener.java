/*
 * Retry action for the works list error view. It undoes the pull-to-refresh lockout that
 * WorksListCallback.systemError applies, then requests the recommendation list again.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class RetryRefreshListener implements RefreshListener {
    final WorksListCallback owner;

    RetryRefreshListener(WorksListCallback callback) {
        owner = callback;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        //重试
        owner.activity.xRefreshView.setPullLoadEnable(true);
        owner.activity.xRefreshView.setPullRefreshEnable(true);
        owner.activity.xRefreshView.mHeaderView.setVisibility(View.VISIBLE);
        // The loading dialog appears only when a network is available; the reload is requested
        // either way.
        if (CommonUtils.isNetOk(owner.activity))
            owner.activity.showLoadingDialog(true);

        owner.activity.getRecomList();
    }
}
