/*
 * Handles the recent-program list load for videos. On success it replaces the view's
 * recentDataList with the returned list and builds the section, and on error it shows the error
 * layout. In both cases the detail layout is told that the recent programs finished loading.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class RecentProgramLoadListener implements ListLoadCallback {
    final VideoTopView topView;

    RecentProgramLoadListener(VideoTopView topView) {
        this.topView = topView;
    }

    @Override
    public void loadString(String json) {

    }

    @Override
    public void loadList(List resultList) {
        topView.recentDataList = resultList;
        topView.createRecentProgram();
        topView.detailInfoLayout.hasLoadRecentProgram();
    }

    @Override
    public void retLoad(String results) {

    }

    @Override
    public void systemError(Request request, String error, Exception e) {
        PrintLog.printDebug("VideoTopView", "获取最新的相关节目异常");
        topView.detailInfoLayout.showErrorLayout(false);
        topView.detailInfoLayout.hasLoadRecentProgram();
    }
}
