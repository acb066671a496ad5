/*
 * Refresh handler that rebuilds BlendDetailActivity by running initView and then initData, the
 * same order BlendInitTask uses.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.commonview.RefreshListener;

/**
 * 刷新事件
 */

class BlendRefreshListener implements RefreshListener {
    final BlendDetailActivity activity;

    BlendRefreshListener(BlendDetailActivity blendActivity) {
        Class hackClass = Hack.class;
        this.activity = blendActivity;
    }

    public void refresh() {
        activity.initView();
        activity.initData();
    }

}
