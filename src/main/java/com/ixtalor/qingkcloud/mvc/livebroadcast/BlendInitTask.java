/*
 * Runnable that sets up BlendDetailActivity by calling initView and then initData when it runs.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import cn.jiajixin.nuwa.Hack;

/**
 * 初始化Task
 */
 class BlendInitTask implements Runnable {
    final BlendDetailActivity activity;

    BlendInitTask(BlendDetailActivity blendActivity) {
        Class hackClass = Hack.class;
        this.activity = blendActivity;
    }

    public void run() {
        activity.initView();
        activity.initData();
    }

}
