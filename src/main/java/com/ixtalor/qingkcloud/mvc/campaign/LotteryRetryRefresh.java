/*
 * Retry action for a failed lottery request. It reruns the activity's initData and makes the share
 * button visible, without turning the loading indicator back on.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

class LotteryRetryRefresh implements RefreshListener {
    final LotteryLoadCallback host;

    LotteryRetryRefresh(LotteryLoadCallback lotteryLoadCallback) {
        Class<Hack> hackClass = Hack.class;
        this.host = lotteryLoadCallback;
    }

    @Override
    public void refresh() {
        this.host.activity.initData();
        this.host.activity.shareButton.setVisibility(0);
    }
}
