/*
 * Captures List<Announcement> as a runtime Type by subclassing Gson's TypeToken; the list screen
 * passes it to its data source for parsing.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Announcement;

import java.util.List;

class AnnouncementListTypeToken extends TypeToken<List<Announcement>> {
    final  AnnouncementListActivity activity;

    AnnouncementListTypeToken(AnnouncementListActivity activity) {
        this.activity = activity;
    }
}
