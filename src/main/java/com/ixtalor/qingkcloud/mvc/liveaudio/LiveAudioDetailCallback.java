/*
 * Turns a detail response for an audio program into the activity's AudioBean and drives the detail
 * screen from it. For live audio the JSON is read as a LiveProgramBean and copied field by field
 * into a new AudioBean; for other audio it is read as an AudioBean directly. Once a bean with an
 * id exists, the callback hands it to the player view, passes the program id to the info layout,
 * starts playback if the activity asked for it, and records a visit. The collection methods edit
 * the current bean, so a detail response must have produced one before they are called.
 */
package com.ixtalor.qingkcloud.mvc.liveaudio;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Calendar;

class LiveAudioDetailCallback implements BaseDetailActivity.BaseDetailCallBack {
    LiveAudioDetailActivity activity;


    LiveAudioDetailCallback(LiveAudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sendCollectionID(String collectId) {
        // Writes into whichever bean the last detail response built; a later response replaces
        // that bean, and its collect id comes from the new response.
        this.activity.audioBean.setCollectId(collectId);
    }

    @Override
    public void removeCollectionID() {
        this.activity.audioBean.setCollectId("");
    }

    @Override
    public void sendBeanDetailInfo(String result) {
        // Set before parsing, so the activity knows a response arrived even if the parsing below
        // throws.
        activity.getData = true;
        try {
            //TODO 直播音频信息 处理
            if (activity.programType.equals("liveAudio")) {
                activity.liveProgramBean = new Gson().fromJson(result, LiveProgramBean.class);
                // This check must run before programId is overwritten below. Comments load here
                // only when the activity had no program id yet, did have a position id, and the
                // response carries a live audio id.
                if (CommonUtils.isEmpty(activity.programId)&&!CommonUtils.isEmpty(activity.positionID)&&!CommonUtils.isEmpty(activity.liveProgramBean.getLiveAudioId())) {
                    LiveAudioDetailActivity.commentModel.loadCommentData();
                }
                // The live program's video id, not its live audio id, becomes both the program id
                // and the bean's audio id.
                activity.programId = activity.liveProgramBean.getLiveVideoId();
                activity. audioBean = new AudioBean();

                activity.audioBean.setAudioId(activity.liveProgramBean
                        .getLiveVideoId());
                activity.audioBean.setProgramType(activity.programType);
                activity.audioBean.setAudioName(activity.liveProgramBean
                        .getLiveVideoName());
                activity.audioBean.setAudioImg(activity.liveProgramBean
                        .getFlagImg());
                activity.audioBean.setColumnName(activity.liveProgramBean
                        .getColumnName());
                activity.audioBean.setCollectId(activity.liveProgramBean.getCollectId());
                activity.audioBean.setComponentId(activity.liveProgramBean.getComponentId());
                activity. audioBean.setPlatformUrl(activity.liveProgramBean.getPlatformUrl());
                //TODO 设置图标
                if (!CommonUtils.isEmpty(activity.liveProgramBean.getFlagImg())) {
                    activity.liveaudioDetailPlayerView
                            .setFlagImg(activity.liveProgramBean.getFlagImg());
                }
                // Without an id, follow and comment are disabled, and the early return skips the
                // shared tail below (player data, autoplay, history).
                if(CommonUtils.isEmpty(activity.audioBean.getAudioId())){
                    //没有id，不正常，要禁止关注和评论
                    activity.singleLiveVideoDisable();
                    activity. initDetailLayout();
                    return;
                }else{
                    activity. initDetailLayout();
                    // The info layout loads its data only when the response marks the program as
                    // shown.
                    if (activity.liveProgramBean.getIsShow())
                        activity. detailInfoLayout.loadData();
                }
            } else {

                //TODO 点播音频信息 处理
                activity.audioBean = new Gson().fromJson(result, AudioBean.class);
                // Gson returns null for an empty body. In that case the layout is built only if it
                // does not exist yet.
                if(activity.audioBean==null){
                    if(activity.videoDetailInfoLayout==null)
                        activity. initDetailLayout();
                    return;
                }
                if(CommonUtils.isEmpty(activity.audioBean.getAudioId())){
                    activity. initDetailLayout();
                    return;
                }else {
                    activity.audioBean.setProgramType(activity.programType);
                    activity.programId = activity.audioBean.getAudioId();
                    activity.initDetailLayout();
                }
            }
            // Reached only with a non-empty audio id, from either branch.
            activity.isGetDetail = true;
            activity.programId = activity.audioBean.getAudioId();
            // The completion listener is built around this callback.
            activity.liveaudioDetailPlayerView.setData(activity.audioBean,
                    new PlayNextOnAudioComplete(this),activity.programType);

            if (activity.videoDetailInfoLayout != null) {
                activity.videoDetailInfoLayout.setCurProgramID(activity.programId);
            }
            // Playback starts on its own when the previous item finished or the user pressed play
            // before the detail arrived. The click flag is cleared so that a later response does
            // not start playback again.
            if (activity.isCompeletePlay || activity.isClickBeforeDetail) {
                activity.liveaudioDetailPlayerView.play();
                activity.isClickBeforeDetail = false;
            }
            // The visit is stamped with the current time in milliseconds since the epoch, as a
            // string.
            CommonUtils.addVisitHistory(activity, activity.audioBean.getAudioId(), activity.audioBean.getAudioName(), activity.programType, activity.audioBean.getAudioImg(), Long.toString(Calendar.getInstance().getTime().getTime()));
        } catch (Exception e) {
            PrintLog.printDebug("LiveAudioDetailActivity", e.getMessage());
        }
    }

    @Override
    public void dealException(String text, Exception e) {
        // Marks the load as failed and still builds the layout. An exception from that is caught
        // and logged with the message of the exception passed in as e.
        activity.getData = false;
        try {
            activity.initDetailLayout();
        } catch (Exception ex) {
            PrintLog.printError("LiveAudioDetailActivity", e.getMessage());
        }
    }
}
