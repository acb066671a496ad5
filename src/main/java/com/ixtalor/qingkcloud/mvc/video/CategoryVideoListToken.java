/*
 * Captures List<VideoBean> as a Gson TypeToken so that a JSON array of videos can be parsed into
 * that generic list type.
 */
package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.VideoBean;

import java.util.List;

class CategoryVideoListToken extends TypeToken<List<VideoBean>> {
    final CategoryVideoListActivity activity;

    /**
     * The TypeToken constructor takes the type argument from this subclass's generic superclass,
     * so the type List<VideoBean> is fixed by the class declaration.
     */
    CategoryVideoListToken(CategoryVideoListActivity activity) {
    	super();
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

}
