/*
 * Reflects the favorite state on the video detail screen's collection button. Receiving a
 * collection id shows the remove-favorite image, and removal shows the add-favorite image.
 */
package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

class VideoDetailCallBack implements BaseDetailActivity.BaseDetailCallBack {
    final VideoDetailActivity activity;

    VideoDetailCallBack(VideoDetailActivity activity) {
    	super();
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void sendCollectionID(String id) {
        // The id value is not read; any call switches the button to the remove image.
        activity.detailCollection.setBackgroundResource(R.mipmap.general_removecollect);
    }

    @Override
    public void removeCollectionID() {
        activity.detailCollection.setBackgroundResource(R.mipmap.general_collect);
    }

    /**
     * Exceptions and detail JSON reported to this callback are ignored.
     */
    @Override
    public void dealException(String flag, Exception e) {

    }

    @Override
    public void sendBeanDetailInfo(String jsonData) {
    }
}
