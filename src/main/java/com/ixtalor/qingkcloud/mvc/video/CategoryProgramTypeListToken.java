/*
 * Captures List<ProgramTypeBean> as a Gson TypeToken so that a JSON array can be parsed into that
 * generic list type.
 */
package com.ixtalor.qingkcloud.mvc.video;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class CategoryProgramTypeListToken extends TypeToken<List<ProgramTypeBean>> {
    final CategoryListFragment fragment;

    /**
     * Gson's protected no-argument TypeToken constructor reads the generic superclass of this
     * subclass, which records List<ProgramTypeBean> as the target type.
     */
    CategoryProgramTypeListToken(CategoryListFragment fragment) {
    	super();
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

}
