package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<VideoBean> available at runtime for Gson deserialization.
 */
class ProgramVideoListToken extends TypeToken<List<VideoBean>> {
    final ProgramListPopupWindow window;

    ProgramVideoListToken(ProgramListPopupWindow window) {
    	super();
        this.window = window;
        Class<Hack> hackClass = Hack.class;
    }

}
