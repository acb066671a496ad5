/*
 * Hands a loaded page of playback videos to the PlayBackModel's data listener. The rows go
 * together with the total count that the model's data source reports at delivery time. A system
 * error goes to the same listener as a load error.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class PlayBackVideoListCallback implements ListLoadCallback<LiveBroadPlayBackVideo> {

    final PlayBackModel playBackModel ;

    PlayBackVideoListCallback(PlayBackModel playBackModel){
        this.playBackModel = playBackModel ;
        // reference to the Nuwa hotfix class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List<LiveBroadPlayBackVideo> rows) {
        playBackModel.dataListener.loadDataSuccess(rows,playBackModel.mDataSource.getTotalCount());
    }

    @Override
    public void systemError(Request request, String result, Exception e) {
        // Always passes true. The request, the response body and the exception are dropped.
        playBackModel.dataListener.loadDataError(true);
    }

    @Override
    public void loadString(String result) {
    }

    @Override
    public void retLoad(String ret) {
    }
}
