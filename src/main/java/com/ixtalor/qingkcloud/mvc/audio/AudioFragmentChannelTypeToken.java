/*
 * Gson type token that keeps the List<ProgramTypeBean> element type at runtime for
 * AudioListFragment's channel loading.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

/**
 * 获取频道页的类型对应的匿名内部类
 */
class AudioFragmentChannelTypeToken extends com.google.gson.reflect.TypeToken<List<ProgramTypeBean>> {
    final AudioListFragment fragment;

    AudioFragmentChannelTypeToken(AudioListFragment fragment) {
        this.fragment = fragment;
    }

}
