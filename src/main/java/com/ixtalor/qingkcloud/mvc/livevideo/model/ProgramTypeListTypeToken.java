/*
 * Subclass of Gson's TypeToken whose getType() returns List<ProgramTypeBean>; LiveListDataModel
 * creates one when it builds the channel parameters.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

/**
 * 频道列表类型
 *
 */
class ProgramTypeListTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final LiveListDataModel model;

    ProgramTypeListTypeToken(LiveListDataModel liveListDataModel) {
        model = liveListDataModel;
    }
}
