/*
 * Plays a tapped replay video in the detail screen. The row's id, name and image are copied into a
 * new VideoBean typed "modernVideo", and the activity loads that bean. The presenter then marks
 * the same id as selected.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

class PlayBackItemClickListener implements AdapterView.OnItemClickListener {
    final PlayBackPresenter presenter;

    PlayBackItemClickListener(PlayBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold LiveBroadPlayBackVideo items and presenter.context must be a
        // BaseDetailActivity, or the casts here throw.
        LiveBroadPlayBackVideo video = (LiveBroadPlayBackVideo) parent.getItemAtPosition(position);
        VideoBean mVideoBean = new VideoBean();
        mVideoBean.setVideoId(video.getVideoId());
        PrintLog.printDebug("PlayBackPresenter", "==点击播放回放视频==videoId" + video.getVideoId());
        mVideoBean.setProgramType("modernVideo");
        mVideoBean.setType("modernVideo");
        mVideoBean.setVideoName(video.getVideoName());
        // The replay's modernImg becomes the bean's flag image.
        mVideoBean.setFlagImg(video.getModernImg());
        ((BaseDetailActivity) presenter.context).loadSelectedVideo(mVideoBean);
        // Selection is updated after the load, so the highlighted row matches the video just sent
        // to the player.
        presenter.changeSelectItem(video.getVideoId());
    }
}
