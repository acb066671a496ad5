/*
 * Gson TypeToken that captures List<ProgramTypeBean> for the list activity's program type data. It
 * also keeps a reference to that activity.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeListCacheToken extends TypeToken<List<ProgramTypeBean>> {
    final NewsBlogListActivity listActivity;

    ProgramTypeListCacheToken(NewsBlogListActivity newsBlogListActivity) {
        this.listActivity = newsBlogListActivity;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }
}
