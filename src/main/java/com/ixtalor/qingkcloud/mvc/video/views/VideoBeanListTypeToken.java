/*
 * Captures the generic type List<VideoBean> for Gson, so a JSON array can be deserialized into
 * typed video beans.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class VideoBeanListTypeToken extends TypeToken<List<VideoBean>> {
    final VideoTopView topView;

    VideoBeanListTypeToken(VideoTopView topView) {
        this.topView = topView;
    }
}
