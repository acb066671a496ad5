/*
 * Gson type token for a List of ProgramTypeBean. It is subclassed so the generic element type
 * survives erasure and can be read at runtime.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

/**
 * 节目类型列表的 Gson 解析类型
 */
class LiveVideoFragmentTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final LiveVideoListFragement fragment;

    LiveVideoFragmentTypeToken(LiveVideoListFragement liveVideoListFragement) {
        this.fragment = liveVideoListFragement;
    }
}
