/*
 * Captures List<ProgramTypeBean> as a Gson TypeToken for the category video screen, so that a JSON
 * array parses into that generic list.
 */
package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class CategoryVideoProgramTypeToken extends TypeToken<List<ProgramTypeBean>> {
    final CategoryVideoListActivity activity;

    /**
     * The type comes from the generic superclass that the TypeToken constructor reads, not from
     * the stored activity.
     */
    CategoryVideoProgramTypeToken(CategoryVideoListActivity activity) {
    	super();
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

}
