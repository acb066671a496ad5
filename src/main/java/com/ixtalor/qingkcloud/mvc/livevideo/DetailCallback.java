/*
 * Turns the detail-request JSON into the activity's VideoBean and drives player and page setup
 * from it. For "liveVideo", the JSON is read as a LiveProgramBean whose fields are copied into a
 * new VideoBean. Other types are parsed straight into a VideoBean, and the platform URL may be
 * rebuilt from the previous one. One-shot flags on the activity (isPlayNext, isSelectVideo) then
 * trigger extra actions. After that, isGetDetail is set, the player is initialised and the comment
 * bar is shown or hidden. Exceptions inside sendBeanDetailInfo are only logged; request errors
 * show the error layout.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;

import java.util.Calendar;

/**
 * 加载视频详情页回调
 */
class DetailCallback implements BaseDetailActivity.BaseDetailCallBack {
    final LiveVideoDetailActivity activity;

    DetailCallback(LiveVideoDetailActivity liveVideoDetailActivity) {
        this.activity = liveVideoDetailActivity;
    }

    @Override
    public void sendCollectionID(String collectionID) {
    }

    @Override
    public void removeCollectionID() {
    }

    @Override
    public void sendBeanDetailInfo(String filterUserInfo) {
        try {
            if (activity.programType.equals("liveVideo")) {
                activity.liveVideoProgramBean = new Gson().fromJson(filterUserInfo, LiveProgramBean.class);
                // A missing bean or an empty live video id means there is no usable detail, so the
                // error layout is shown and nothing else runs.
                if (activity.liveVideoProgramBean == null || (activity.liveVideoProgramBean != null && CommonUtils.isEmpty(activity.liveVideoProgramBean.getLiveVideoId()))) {
                    activity.showErrorLayout();
                    return;
                }
                PrintLog.printDebug("LiveVideoDetailActivity", "==正常加载数据。。。==");
                // This branch handles a page opened by position without an id. The id taken from
                // the response is passed to the comment model before comments are loaded.
                if (CommonUtils.isEmpty(activity.programId) && !CommonUtils.isEmpty(activity.positionID)) {
                    activity.programId = activity.liveVideoProgramBean.getLiveVideoId();
                    LiveVideoDetailActivity.commentModel.setProgramId(activity.programId);
                    LiveVideoDetailActivity.commentModel.loadCommentData();
                }
                // The live bean is copied field by field into a VideoBean, so later steps work
                // with one type on both paths. Type and program type are fixed to "liveVideo".
                activity.videoBean = new VideoBean();
                activity.videoBean.setVideoId(activity.liveVideoProgramBean.getLiveVideoId());
                activity.videoBean.setVideoName(activity.liveVideoProgramBean.getLiveVideoName());
                activity.videoBean.setCollectId(activity.liveVideoProgramBean.getCollectId());
                activity.videoBean.setType("liveVideo");
                activity.videoBean.setProgramType("liveVideo");
                activity.videoBean.setSDUrl(activity.liveVideoProgramBean.getSDUrl());
                activity.videoBean.setHDUrl(activity.liveVideoProgramBean.getHDUrl());
                activity.videoBean.setSuperHDUrl(activity.liveVideoProgramBean.getSuperHDUrl());
                activity.videoBean.setIsUsedImg(activity.liveVideoProgramBean.getIsUsedImg());
                activity.videoBean.setPlatformUrl(activity.liveVideoProgramBean.getPlatformUrl());
                activity.videoBean.setChannelId(activity.liveVideoProgramBean.getChannelId());
                activity.videoBean.setFlagImg(activity.liveVideoProgramBean.getFlagImg());
                PrintLog.printInfor("LiveVideoDetailActivity", activity.liveVideoProgramBean.getLiveVideoName() + "--" + activity.liveVideoProgramBean.getFlagImg());
                activity.initDetailLayout();
                // Schedule data is loaded only when the bean's isShow flag is true, and only after
                // initDetailLayout has run.
                if (activity.liveVideoProgramBean.getIsShow()) {
                    activity.detailInfoLayout.loadData();
                }
                activity.playVideoView.setIsLive(true);
            } else {
                activity.videoBean = new Gson().fromJson(filterUserInfo, VideoBean.class);
                // Unlike the live path, a missing bean or an empty video id here still builds the
                // detail layout, then returns without showing the error layout.
                if (activity.videoBean == null || (activity.videoBean != null && CommonUtils.isEmpty(activity.videoBean.getVideoId()))) {
                    activity.initDetailLayout();
                    return;
                }
                activity.videoBean.setType(activity.programType);
                activity.videoBean.setProgramType(activity.programType);
                // The video image doubles as the flag image, which is later used for the player
                // background and the visit history.
                activity.videoBean.setFlagImg(activity.videoBean.getVideoImg());
                activity.programId = activity.videoBean.getVideoId();
                if (!CommonUtils.isEmpty(activity.videoBean.getPlatformUrl())) {
                    activity.platformUrl = activity.videoBean.getPlatformUrl();
                } else {
                    PrintLog.printError("LiveVideoDetailActivity", "platformUrl:" + activity.platformUrl + "-- beforeProgramId:" + activity.beforeProgramId);
                    // When the response has no platform URL, the previous URL is reused if it
                    // contains the previous program id, with every occurrence swapped for the new
                    // id. For example, ".../play/123" with beforeProgramId "123" and programId
                    // "456" becomes ".../play/456". Otherwise platformUrl is left unchanged.
                    if (!CommonUtils.isEmpty(activity.platformUrl) && !CommonUtils.isEmpty(activity.beforeProgramId) && activity.platformUrl.contains(activity.beforeProgramId)) {
                        activity.platformUrl = activity.platformUrl.replace(activity.beforeProgramId, activity.programId);
                        activity.videoBean.setPlatformUrl(activity.platformUrl);
                        PrintLog.printError("LiveVideoDetailActivity", "platformUrl:" + activity.platformUrl);
                    }
                }
                activity.initDetailLayout();
                // Category videos always get isGrouping "0".
                if (activity.programType.equals("categoryVideo")) {
                    activity.videoBean.setIsGrouping("0");
                }
                activity.playVideoView.setIsLive(false);
            }
            if (activity.videoDetailInfoLayout != null) {
                activity.videoDetailInfoLayout.setCurProgramID(activity.videoBean.getVideoId());
                activity.videoDetailInfoLayout.setChannelId(activity.videoBean.getChannelId());
            }
            // PlayNextTask sets isPlayNext before requesting the next item. It is cleared here, so
            // a page view is recorded once for that response.
            if (activity.isPlayNext) {
                activity.addProgramPageView(getClass().getSimpleName(), activity.programId, activity.programType);
                activity.isPlayNext = false;
            }
            // SelectVideoTask sets isSelectVideo. It makes the player load the chosen video once
            // and is then cleared.
            if (activity.isSelectVideo) {
                if (activity.playVideoView != null) {
                    activity.playVideoView.loadSelectedVideo(activity.videoBean);
                }
                activity.isSelectVideo = false;
            }
            // DataLoadListener waits for this flag before hiding the loading view.
            activity.isGetDetail = true;
            if (activity.playVideoView != null) {
                activity.playVideoView.initData(activity.videoBean);
                // The player background is applied 200 ms later, after initData, through
                // VideoBackgroundTask.
                new Handler().postDelayed(new VideoBackgroundTask(this), 200L);
                if (activity.isClickBeforeDetail) {
                    activity.playVideoView.broadCastPlay();
                }
                // The visit time is the current epoch time in milliseconds, written as a decimal
                // string.
                CommonUtils.addVisitHistory(activity, activity.videoBean.getVideoId(), activity.videoBean.getVideoName(), activity.videoBean.getProgramType(), activity.videoBean.getFlagImg(), Long.toString(Calendar.getInstance().getTime().getTime()));
            }
            // The comment bar is hidden when there is no player, in landscape, or when there is no
            // video id.
            if (activity.playVideoView == null || ScreenUtil.isLandScape(activity) || activity.videoBean == null || CommonUtils.isEmpty(activity.videoBean.getVideoId())) {
                activity.bottomCommentPart.setVisibility(View.GONE);
            } else {
                activity.bottomCommentPart.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception thrown above is only logged. The page keeps whatever state was reached
            // before the failure.
            PrintLog.printDebug("LiveVideoDetailActivity", e.getMessage());
        }
    }

    @Override
    public void dealException(String errStr, Exception e) {
        PrintLog.printError("LiveVideoDetailActivity", "======请求出现错误Error:");
        // Any request failure replaces the page with the error layout.
        activity.showErrorLayout();
    }
}
