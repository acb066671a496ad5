/*
 * Captures the generic type List of BroadcastProgramRealation as a Gson TypeToken;
 * setRecentProgram reads it through getType and passes it to DataSource for the today's-program
 * request.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;

import java.util.List;

class BroadcastListTypeToken extends TypeToken<List<BroadcastProgramRealation>>{final LiveDetailTopView topView;
    BroadcastListTypeToken(LiveDetailTopView liveDetailTopView) {
        this.topView = liveDetailTopView;
        //引用Nuwa补丁的Hack类
        Class<Hack> hackClass = Hack.class;
    }
}
