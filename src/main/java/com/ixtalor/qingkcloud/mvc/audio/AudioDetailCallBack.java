/*
 * Receives detail and collection results for AudioDetailActivity and writes them straight into the
 * activity's fields and views.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;

class AudioDetailCallBack implements BaseDetailActivity.BaseDetailCallBack {
    final AudioDetailActivity activity;

    AudioDetailCallBack(AudioDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the remove icon and stores the new id, so the next collect tap takes the removal
     * branch.
     */
    @Override
    public void sendCollectionID(String collectionId){
        activity.detailCollection.setBackgroundResource(R.mipmap.general_removecollect);
        activity.myAudioBean.setCollectId(collectionId);
    }
    @Override
    public void removeCollectionID(){
        activity.detailCollection.setBackgroundResource(R.mipmap.general_collect);
        activity.myAudioBean.setCollectId("");
    }
    /**
     * Parses the response into a new AudioBean, tags it with the activity's programType, and hands
     * it to the player together with a completion listener.
     */
    @Override
    public void sendBeanDetailInfo(String jsonString){
        Gson gson = new Gson();
        activity.myAudioBean = gson.fromJson(jsonString,AudioBean.class);
        activity.myAudioBean.setProgramType(activity.programType);
        activity.liveaudioDetailPlayerView.setData(activity.myAudioBean, new PlayerCompleteListener(this), "audio");

    }
    @Override
    public void dealException(String state,Exception e){

    }
}
