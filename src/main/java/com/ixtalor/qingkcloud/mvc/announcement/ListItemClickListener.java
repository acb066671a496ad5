/*
 * Opens the detail screen for a tapped announcement by reading the item at that list position and
 * routing to "announcementDetail" with its announcementId as the only parameter.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;

import java.util.HashMap;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final AnnouncementListActivity activity;

    ListItemClickListener(AnnouncementListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> av, View view, int position, long id) {
        // The cast requires the adapter to hold Announcement items.
        Announcement item = (Announcement) av.getItemAtPosition(position);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("announcementId", item.getAnnouncementId());
        RouteNavigator.buildSchemeUrl(this.activity, "announcementDetail", params, true);
    }
}
