/*
 * Completion listener for the live video detail page. Both callbacks hide the loading view over
 * intractLayout only when the activity's isGetDetail and the static isGetRecent are both true.
 * Otherwise the call has no effect.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.ixtalor.qingkcloud.general.listener.LoadCompleteListener;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * 数据加载完成回调
 */
class DataLoadListener implements LoadCompleteListener {
    final LiveVideoDetailActivity activity;

    DataLoadListener(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void onLoadComplete() {
        PrintLog.printDebug("LiveVideoDetailActivity", "isGetDetail :" + this.activity.isGetDetail + "===isGetRecent=" + LiveVideoDetailActivity.isGetRecent);
        // isGetDetail is set by DetailCallback once a detail response has been parsed.
        if (this.activity.isGetDetail && LiveVideoDetailActivity.isGetRecent) {
            PrintLog.printError("LiveVideoDetailActivity", "加载详情页数据完成");
            this.activity.showLoadingView(false, this.activity.intractLayout);
        }
    }

    @Override
    public void onPlaylistLoaded() {
        // This uses the same gate as onLoadComplete, so either callback can be the one that hides
        // the loading view once both flags hold.
        if (this.activity.isGetDetail && LiveVideoDetailActivity.isGetRecent) {
            PrintLog.printError("LiveVideoDetailActivity", "加载完节目单数据");
            this.activity.showLoadingView(false, this.activity.intractLayout);
        }
    }
}
