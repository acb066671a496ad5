/*
 * Gson TypeToken that captures the generic type List<NewsBlogBean>, so list JSON can be parsed
 * into news items. It also keeps a reference to the owning fragment.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;

import java.util.List;

class NewsBlogFragmentToken extends TypeToken<List<NewsBlogBean>> {
    final NewsBlogListFragment listFragment;

    NewsBlogFragmentToken(NewsBlogListFragment newsBlogListFragment) {
        this.listFragment = newsBlogListFragment;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }
}
