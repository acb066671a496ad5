/*
 * Runnable that, when run, makes BlendDetailActivity request the detail of the next video to play.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import cn.jiajixin.nuwa.Hack;

/**
 * 播放下一视频的task
 */
class BlendNextVideoTask implements Runnable {
    final BlendDetailActivity activity;

    BlendNextVideoTask(BlendDetailActivity blendActivity) {
        Class hackClass = Hack.class;
        this.activity = blendActivity;
    }

    public void run() {
        activity.getNextVideoDetail();
    }

}
