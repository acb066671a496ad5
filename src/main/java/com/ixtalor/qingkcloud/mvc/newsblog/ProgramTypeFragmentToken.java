/*
 * Gson TypeToken that captures List<ProgramTypeBean>, for parsing program type lists on the
 * fragment. It also keeps a reference to that fragment.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;

import java.util.List;

class ProgramTypeFragmentToken extends TypeToken<List<ProgramTypeBean>> {
    final NewsBlogListFragment listFragment;

    ProgramTypeFragmentToken(NewsBlogListFragment newsBlogListFragment) {
        this.listFragment = newsBlogListFragment;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }
}
