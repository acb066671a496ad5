package com.ixtalor.qingkcloud.mvc.audio.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.AudioBean;

import java.util.List;

/**
 * Extending TypeToken with a concrete argument keeps List<AudioBean> available at runtime through
 * getType.
 */
class AudioListTypeToken extends TypeToken<List<AudioBean>> {
    final AudioListDataModel audioModel;

    AudioListTypeToken(AudioListDataModel audioModel) {
        this.audioModel = audioModel;
    }
}
