/*
 * Opens the detail page of the announcement the scrolling bar currently shows.
 * AnnScrollLoadCallback attaches this listener once a non-empty list arrives, and it reaches the
 * bar through that callback.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.util.HashMap;

class AnnScrollItemClickListener implements View.OnClickListener {
    final AnnScrollLoadCallback parent;

    AnnScrollItemClickListener(AnnScrollLoadCallback parent) {
        super();
        this.parent = parent;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {

        // The modulo folds the ever-growing currentItem into the list; currentItem 5 with 2
        // announcements picks index 1.
        Announcement item = parent.bar.annList.get(parent.bar.currentItem % parent.bar.annList.size());
        HashMap<String,String> param = new HashMap<>();
        param.put("announcementId",item.getAnnouncementId());
        RouteNavigator.buildSchemeUrl(parent.bar.mContext, "announcementDetail", param, true);

    }
}
