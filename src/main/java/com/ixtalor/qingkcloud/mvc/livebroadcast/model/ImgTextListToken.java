/*
 * Captures the generic type List<ImgTextBean> as a Gson TypeToken, so LiveListModel can give its
 * DataSource a full parameterised type for parsing.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ImgTextBean;

import java.util.List;

/**
 * 直播返回类
 */
class ImgTextListToken extends TypeToken<List<ImgTextBean>> {
    final LiveListModel model;

    ImgTextListToken(LiveListModel model) {
        this.model = model;
    }
}
