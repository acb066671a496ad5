/*
 * Opens the detail page of the announcement the scrolling bar currently shows, passing its id as
 * "announcementId" to RouteNavigator.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.util.HashMap;

//点击跳转公告详情
class AnnClickListener implements View.OnClickListener {
    final IndexAnnScrollTextViewBar bar;
    AnnClickListener(IndexAnnScrollTextViewBar bar) {
        super();
        this.bar = bar;
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void onClick(View v) {

        // currentItem keeps growing as the bar scrolls, and the modulo maps it back into the list;
        // with 3 items, currentItem 7 selects index 1.
        Announcement item = bar.annList.get(bar.currentItem % bar.annList.size());
        HashMap<String,String> param = new HashMap<>();
        param.put("announcementId",item.getAnnouncementId());
        RouteNavigator.buildSchemeUrl(bar.mContext, "announcementDetail", param, true);

    }
}
