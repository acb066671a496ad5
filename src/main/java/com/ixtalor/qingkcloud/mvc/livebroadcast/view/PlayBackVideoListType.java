/*
 * Subclasses TypeToken so that getType() yields List<LiveBroadPlayBackVideo> with its element type
 * kept, which PlayBackView.setData passes to DataSource for parsing.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;

import java.util.List;

class PlayBackVideoListType extends TypeToken<List<LiveBroadPlayBackVideo>> {
    final PlayBackView view;

    PlayBackVideoListType(PlayBackView view) {
        this.view = view;
    }
}
