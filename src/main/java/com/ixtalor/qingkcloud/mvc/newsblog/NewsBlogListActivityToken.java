/*
 * Gson TypeToken that captures List<NewsBlogBean> for parsing news item lists on the list
 * activity. It also keeps a reference to that activity.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;

import java.util.List;

class NewsBlogListActivityToken extends TypeToken<List<NewsBlogBean>> {
    final NewsBlogListActivity listActivity;

    NewsBlogListActivityToken(NewsBlogListActivity newsBlogListActivity) {
        this.listActivity = newsBlogListActivity;
        // references the Nuwa Hack class
        Class<Hack> hackClass = Hack.class;
    }
}
