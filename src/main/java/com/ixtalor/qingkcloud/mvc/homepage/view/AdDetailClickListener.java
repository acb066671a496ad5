/*
 * Handles a tap on a scrolling announcement by opening its detail route through RouteNavigator,
 * passing the announcement's id as the only parameter.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.util.HashMap;

//滚动公告跳转
class AdDetailClickListener implements View.OnClickListener {
    /**
     * Supplies the context that the click uses for navigation.
     */
    final AnnouncementAdapter owner;
    final Announcement announcement;
    AdDetailClickListener(AnnouncementAdapter owner, Announcement item) {
        super();
        this.owner = owner;
        this.announcement = item;
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void onClick(View v) {
        // Each click builds a fresh map holding only the id of the item captured at construction.
        HashMap<String,String> param = new HashMap<>();
        param.put("announcementId",announcement.getAnnouncementId());
        RouteNavigator.buildSchemeUrl(owner.context,"announcementDetail",param,true);
    }
}
