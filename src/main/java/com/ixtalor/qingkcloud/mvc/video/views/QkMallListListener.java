/*
 * Shows the top view's demandQkmallLayout when the loaded list has items, and hides it with GONE
 * when the list is null or empty; the isHome flag is not read.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.view.View;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.video.qkmall.LoadQkMallListCallBack;

import java.util.List;

class QkMallListListener implements LoadQkMallListCallBack {

    final VideoTopView topView;

    QkMallListListener(VideoTopView topView) {
        this.topView = topView;
    }

    @Override
    public void loadList(List videoList, Boolean isHome) {
        PrintLog.printDebug("VideoTopView", "获取商品推荐回调");
        if (videoList == null || videoList.isEmpty()) {
            topView.demandQkmallLayout.setVisibility(View.GONE);
        } else {
            topView.demandQkmallLayout.setVisibility(View.VISIBLE);
        }
    }
}
