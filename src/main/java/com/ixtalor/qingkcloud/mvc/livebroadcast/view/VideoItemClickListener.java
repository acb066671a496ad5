/*
 * Handles a tap on one playback video item. It builds a VideoBean for the tapped video, moves the
 * highlight to the tapped item and asks the hosting activity to load it.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

/**
 * Each item gets its own listener holding that item's video and its title and icon views.
 */
class VideoItemClickListener implements View.OnClickListener {
    final PlayBackView view;
    final LiveBroadPlayBackVideo video;
    final TextView titleView;
    final ImageView iconView;

    VideoItemClickListener(PlayBackView view, LiveBroadPlayBackVideo video, TextView titleView, ImageView iconView) {
        this.view = view;
        this.video = video;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    @Override
    public void onClick(View v) {
            // Logs the tapped video's id and name at error level on each tap.
            PrintLog.printError("PlayBackView:", video.getVideoId() + "---" + video.getVideoName());
            VideoBean videoBean = new VideoBean();
            videoBean.setVideoId(video.getVideoId());
            // Both the program type and the type are set to "modernVideo" for the bean passed to
            // the activity.
            videoBean.setProgramType("modernVideo");
            videoBean.setType("modernVideo");
            videoBean.setVideoName(video.getVideoName());
            //重置列表项的选中状态
            for (TextView text : view.textViewList) {
                // Resetting every item before highlighting the tapped one leaves exactly one
                // highlighted item.
                text.setTextColor(Color.parseColor("#333333"));
            }
            for (ImageView image : view.imageViewList) {
                image.setVisibility(View.GONE);
            }
            //设置点击的状态
            titleView.setTextColor(Color.parseColor("#4c97fd"));
            // The view's context must be a BaseDetailActivity, or the cast throws; the highlight
            // is set before loading starts.
            iconView.setVisibility(View.VISIBLE);
            ((BaseDetailActivity) view.context).loadSelectedVideo(videoBean);
    }
}
