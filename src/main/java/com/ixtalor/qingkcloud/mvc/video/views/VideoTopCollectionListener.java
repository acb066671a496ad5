/*
 * Reacts to favorite changes from the detail activity by swapping the top view's collection icon
 * and storing the result on the current video. After adding, it stores the returned collect id,
 * and after removing, it stores an empty string.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class VideoTopCollectionListener implements BaseDetailActivity.BaseDetailCallBack {

    final VideoTopView topView;

    VideoTopCollectionListener(VideoTopView topView) {
        this.topView = topView;
    }

    @Override
    public void sendBeanDetailInfo(String jsonStr) {

    }

    @Override
    public void sendCollectionID(String id) {
        PrintLog.printDebug("VideoTopView", "收藏成功");
        topView.detailCollection.setImageResource(R.mipmap.ic_xq_yishoucan);
        topView.currentVideo.setCollectId(id);
    }

    @Override
    public void removeCollectionID() {
        PrintLog.printDebug("VideoTopView", "取消收藏成功");
        topView.detailCollection.setImageResource(R.mipmap.ic_xq_shoucang);
        // Clearing to an empty string rather than null keeps the collect id non-null after
        // removal.
        topView.currentVideo.setCollectId("");
    }

    @Override
    public void dealException(String flag, Exception e) {

    }
}
