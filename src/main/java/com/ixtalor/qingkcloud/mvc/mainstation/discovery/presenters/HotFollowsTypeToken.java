/*
 * Subclassing TypeToken with the concrete List<DiscoverBean> keeps that generic type at runtime,
 * so getType() can give Gson the element type for parsing a list.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.DiscoverBean;

import java.util.List;

class HotFollowsTypeToken extends TypeToken<List<DiscoverBean>> {
    final HotFollowsPresenter presenter;

    HotFollowsTypeToken(HotFollowsPresenter hotFollowsPresenter) {
        this.presenter=hotFollowsPresenter;
        Class<Hack> hackClass = Hack.class;
    }
}
