/*
 * Gson type token that captures List<Announcement> as a runtime Type, so JSON arrays can be parsed
 * into announcements for IndexAnnunceBar.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Announcement;

import java.util.List;

/**
 * <ul>
 * <li>gson TypeToken</li>
 * <ul/>
 **/
class AnnunceListTypeToken extends TypeToken<List<Announcement>> {
    final IndexAnnunceBar bar;

    AnnunceListTypeToken(IndexAnnunceBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }
}
