/*
 * Applies the result of the host BaseDetailActivity's collect and uncollect requests to
 * LiveDetailTopView by swapping the collect icon and updating the current video's collect id; the
 * detail and exception hooks do nothing.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class CollectionCallback implements BaseDetailActivity.BaseDetailCallBack{final LiveDetailTopView topView;
    CollectionCallback(LiveDetailTopView liveDetailTopView) {
        this.topView = liveDetailTopView;
        //引用Nuwa补丁的Hack类
        Class<Hack> hackClass = Hack.class;
    }
    public void sendCollectionID(String collectionID) {
        PrintLog.printDebug("LiveDetailTopView", "收藏成功");
        this.topView.detailCollection.setImageResource(R.mipmap.ic_xq_yishoucan);
        // onClick in LiveDetailTopView checks this stored id, so the next tap removes this
        // collection by passing this id to removeCollectionAction.
        this.topView.currentVideo.setCollectId(collectionID);
    }

    public void sendBeanDetailInfo(String bean) {
    }

    public void dealException(String type, Exception e) {
    }

    public void removeCollectionID() {
        PrintLog.printDebug("LiveDetailTopView", "取消收藏成功");
        this.topView.detailCollection.setImageResource(R.mipmap.ic_xq_shoucang);
        this.topView.currentVideo.setCollectId("");
    }
}
