/*
 * Forwards the playback video list loaded by a DataSource to PlayBackView.showPlayBackVideoList;
 * the string, ret and error callbacks do nothing, so a failed load leaves the view as it was.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class PlayBackVideoCallback implements ListLoadCallback<LiveBroadPlayBackVideo> {
    final PlayBackView view;

    PlayBackVideoCallback(PlayBackView view) {
        this.view = view;
    }

    @Override
    public void loadList(List<LiveBroadPlayBackVideo> list) {
        view.showPlayBackVideoList(list);
    }

    @Override
    public void loadString(String thumb) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {

    }
}
