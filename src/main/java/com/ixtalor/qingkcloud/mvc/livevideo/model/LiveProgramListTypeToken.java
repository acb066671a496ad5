/*
 * Subclass of Gson's TypeToken whose getType() returns List<LiveProgramBean>, the type
 * LiveListDataModel puts into its list parameters.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;

import java.util.List;

/**
 * 直播节目列表类型
 *
 */
class LiveProgramListTypeToken extends TypeToken<List<LiveProgramBean>> {
    final LiveListDataModel model;

    LiveProgramListTypeToken(LiveListDataModel liveListDataModel) {
        model = liveListDataModel;
    }
}
