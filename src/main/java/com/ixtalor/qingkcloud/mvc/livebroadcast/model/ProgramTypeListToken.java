/*
 * Captures the generic type List<ProgramTypeBean> as a Gson TypeToken, so ListDataModel can give
 * its channel DataSource a full parameterised type.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

/**
 * Model请求返回类
 */
class ProgramTypeListToken extends TypeToken<List<ProgramTypeBean>> {
    final ListDataModel model;

    ProgramTypeListToken(ListDataModel model) {
        this.model = model;
    }
}
