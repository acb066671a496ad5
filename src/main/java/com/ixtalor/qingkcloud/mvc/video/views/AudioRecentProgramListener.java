/*
 * Receives the result of an audio recent-program list load. It copies each AudioBean's fields into
 * a new VideoBean, appends that bean to the view's recentDataList, then asks the view to build the
 * recent-program section. Both the success path and the error path end by calling
 * hasLoadRecentProgram on the detail layout.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class AudioRecentProgramListener implements ListLoadCallback {

    final VideoTopView topView;

    AudioRecentProgramListener(VideoTopView topView) {
        this.topView = topView;
    }

    @Override
    public void loadString(String json) {

    }

    @Override
    public void loadList(List resultList) {
        // A null or empty list adds nothing, but the section is still built and the layout is
        // still told that loading finished.
        if (resultList != null && !resultList.isEmpty()) {
            Object audioObject;
            for(int i=0;i<resultList.size();i++){
                audioObject = resultList.get(i);
                // Each element must be an AudioBean, or the cast throws ClassCastException; the
                // audio image is stored as the video image.
                AudioBean bean = (AudioBean) audioObject;
                VideoBean videoBean = new VideoBean();
                videoBean.setAudioId(bean.getAudioId());
                videoBean.setAudioName(bean.getAudioName());
                videoBean.setPlayCount(bean.getPlayCount());
                videoBean.setVideoImg(bean.getAudioImg());
                videoBean.setPlayTime(bean.getPlayTime());
                topView.recentDataList.add(videoBean);
            }
        }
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
