/*
 * Handles a tap on a recent-program list item. With no network it shows a failure toast. Otherwise
 * it drops rapid repeat taps, records the tapped VideoBean as the current one, refreshes the list
 * and asks the detail layout to load that item.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/***
 * 描述:      点击最新内容
 */
class RecentProgramItemClickListener implements AdapterView.OnItemClickListener {

    final RecentPrograms recentPrograms;

    RecentProgramItemClickListener(RecentPrograms recentPrograms) {
        this.recentPrograms = recentPrograms;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PrintLog.printDebug("RecentPrograms", "点击切换最新相关节目并播放");
        if (!CommonUtils.isNetOk(recentPrograms.context)) {
            ToaskShow.showToast(recentPrograms.context, recentPrograms.getResources().getString(R.string.brodcast_fail), 1);
        } else {
            //防止快速点击多次
            if (CommonUtils.isFastClick()) {
                PrintLog.printDebug("RecentPrograms", "避免快速点击。。。。");
                return;
            }
            // The adapter's items must be VideoBean instances for this cast to succeed.
            recentPrograms.currentVideo = (VideoBean) parent.getItemAtPosition(position);
            String videoId;
            videoId = recentPrograms.currentVideo.getVideoId();
            // An empty video id falls back to the audio id, which covers items built from audio
            // beans, where only the audio id is copied.
            if (CommonUtils.isEmpty(videoId)) {
                videoId = recentPrograms.currentVideo.getAudioId();
            }
            recentPrograms.refreshDataList();
            // When the detail layout is null, the list is refreshed but nothing is loaded.
            if (recentPrograms.detailInfoLayout != null) {
                recentPrograms.detailInfoLayout.loadAnotherVieo(recentPrograms.currentVideo, videoId);
            }
        }
    }

}
