/*
 * Anonymous-style subclass capturing List of ProgramTypeBean, so Gson can build typed list
 * elements instead of generic maps.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

/**
 * 节目类型列表的 Gson 解析类型
 */
class LiveVideoListTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final LiveVideoListActivity activity;

    LiveVideoListTypeToken(LiveVideoListActivity liveVideoListActivity) {
        this.activity = liveVideoListActivity;
    }
}
