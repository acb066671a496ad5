/*
 * Receives the result of the schedule request for the detail layout. On success, the "results"
 * JSON node is parsed into a list of program entries. That list fills the adapter, or the empty
 * view is shown when the list is null or empty. On error, an error view with a retry action is
 * added and the empty view is shown. Both paths hide the loading view and call onPlaylistLoaded,
 * so the page's completion check still runs.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.view.View;

import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.okhttp.callback.StringCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;

import okhttp3.Call;

/**
 * 节目单网络请求回调
 */
class BroadcastResponseCallback extends StringCallback {
    final DetailInfoLayout layout;

    BroadcastResponseCallback(DetailInfoLayout detailInfoLayout) {
        this.layout = detailInfoLayout;
    }

    @Override
    public void onResponse(Object obj) {
        handleBroadcastResponse((String) obj);
    }

    @Override
    public void onError(Call call, Exception exc) {
        PrintLog.printError("LiveVideoDetailActivity:", "-----" + exc.getMessage());
        ((BaseDetailActivity) this.layout.myContext).showLoadingView(false);
        // The retry listener holds this callback and reaches the activity through its layout.
        NetErrorLayout netErrorLayout = new NetErrorLayout(this.layout.myContext, new BroadcastRefreshListener(this));
        this.layout.addView(netErrorLayout);
        // This is reported on failure too, so the completion listener still learns that the
        // schedule request has finished.
        this.layout.loadCompeleteBack.onPlaylistLoaded();
        this.layout.liveVideoBroadcastEmpty.setVisibility(View.VISIBLE);
        this.layout.broadcatlistView.setVisibility(View.GONE);
    }

    public void handleBroadcastResponse(String response) {
        ((BaseDetailActivity) this.layout.myContext).showLoadingView(false);
        this.layout.liveDetailLayout.setVisibility(View.VISIBLE);
        // Channel name and image are given to the adapter before the list, so the rows drawn after
        // notifyDataSetChanged can use them.
        this.layout.broadcastAdapter.setChannelName(this.layout.channelName);
        this.layout.broadcastAdapter.setImgUrl(this.layout.imgUrl);
        String resultData = GsonUtils.getNoteJsonString(response, "results");
        this.layout.broadcastList = GsonUtils.parserJsonToArrayBeans(resultData, "list", BroadcastProgramRealation.class);
        if (this.layout.broadcastList == null || this.layout.broadcastList.isEmpty()) {
            this.layout.liveVideoBroadcastEmpty.setVisibility(View.VISIBLE);
            this.layout.broadcatlistView.setVisibility(View.GONE);
        } else {
            // Audio pages also hand the list to LiveAudioDetailActivity. The cast assumes the
            // context is that activity whenever programType is "liveAudio".
            if (this.layout.programType.equals("liveAudio")) {
                ((LiveAudioDetailActivity) this.layout.myContext).setLiveAudioProgram(this.layout.broadcastList);
            }
            this.layout.broadcatlistView.setVisibility(View.VISIBLE);
            this.layout.liveVideoBroadcastEmpty.setVisibility(View.GONE);
            this.layout.broadcastAdapter.setResultList(this.layout.broadcastList);
            this.layout.broadcastAdapter.notifyDataSetChanged();
        }
        this.layout.loadCompeleteBack.onPlaylistLoaded();
    }
}
