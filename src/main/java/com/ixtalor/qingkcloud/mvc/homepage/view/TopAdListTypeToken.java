/*
 * Gson type token that captures List<TopAdItem> as a runtime Type; it holds an IndexAdsBar
 * reference and adds no behaviour.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

/**
 * <ul>
 * <li>gson TypeToken</li>
 * <ul/>
 **/
class TopAdListTypeToken extends TypeToken<List<TopAdItem>> {

    final IndexAdsBar bar;

    TopAdListTypeToken(IndexAdsBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }
}
