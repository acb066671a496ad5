/*
 * Reloads the work detail page from its refresh prompt. It shows the loading view over workLayout
 * only when the network check passes, and initData runs in either case.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;

  class WorkRefreshListener implements RefreshListener {
    final WorkDetailActivity activity;

    WorkRefreshListener( WorkDetailActivity activity ) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void refresh() {
        if (CommonUtils.isNetOk(this.activity)) {
            this.activity.showLoadingView(true, this.activity.workLayout);
        }
        this.activity.initData();
    }
}
