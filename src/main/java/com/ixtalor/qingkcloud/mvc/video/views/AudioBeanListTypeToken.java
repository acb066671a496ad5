/*
 * Captures the generic type List<AudioBean> for Gson, so a JSON array can be deserialized into
 * typed audio beans.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.AudioBean;

import java.util.List;

class AudioBeanListTypeToken extends TypeToken<List<AudioBean>> {
    final VideoTopView topView;

    AudioBeanListTypeToken(VideoTopView topView) {
        this.topView = topView;
    }
}
