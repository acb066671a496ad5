package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;

import java.util.List;

/**
 * 直播列表返回类
 */
class LiveBroadListToken extends TypeToken<List<LiveBroadBean>> {
    final ListDataModel model;

    LiveBroadListToken(ListDataModel model) {
        this.model = model;
    }
}
