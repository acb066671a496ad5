/*
 * Drives the announcement list and detail screens against a PlatformServer seeded once for the
 * class and stopped after all its tests. The seed holds 25 announcements. The first test checks
 * that the list first shows 20 rows and that a load-more brings the rest. It then taps the third
 * row and builds the detail screen from the Intent that the tap started. The second test opens the
 * last announcement, the only one seeded without content, by its id.
 */
package com.ixtalor.qingkcloud.mvc.announcement;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest extends Platform {

    private static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // The seed uses single quotes throughout; record i gets id i, name "Notice i" and a
        // createTime whose last digit is i % 9 + 1.
        StringBuilder seed = new StringBuilder("{'announcement':[");
        for (int i = 1; i <= 25; i++) {
            // Every record except the 25th gets announcementContent, so record 25 covers the
            // empty-content case; for i = 3 the day digit is 3 % 9 + 1 = 4, which the detail
            // assertions look for.
            seed.append(i > 1 ? "," : "").append("{'announcementId':'").append(i).append("','announcementName':'Notice ")
                    .append(i).append("','createTime':'2026-12-0").append(i % 9 + 1).append(i < 25 ? "','announcementContent':'<p>Body " + i + "</p>" : "").append("'}");
        }
        server = Platform.start(seed.append("]}").toString());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void listPagesAndOpensTheDetail() throws Exception {
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class, new Intent()).setup().get();
        Platform.await(() -> list.adapter.getCount() > 0);
        assertEquals(20, list.adapter.getCount());
        // refreshOrMore is set to 1 before loadMore is called; the wait that follows expects the
        // 20 rows already shown plus the remaining 5, that is 25.
        list.refreshOrMore = 1;
        list.mDataSource.loadMore(list.callBackListener);
        Platform.await(() -> list.adapter.getCount() == 25);

        ListView lv = list.pullListView.getListView();
        // Positions include header views, so header count + 2 is the third data row, announcement
        // id 3.
        lv.performItemClick(null, lv.getHeaderViewsCount() + 2, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AnnouncementDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("announcementId"));

        AnnouncementDetailsActivity page = Robolectric.buildActivity(AnnouncementDetailsActivity.class, detail).setup().get();
        // The detail data arrives after setup, so the test waits until the content text holds
        // "Body" before asserting the title, body and date.
        Platform.await(() -> page.temContentString.contains("Body"));
        assertEquals("Notice 3", page.titleName);
        assertTrue(page.temContentString.contains("<p>Body 3</p>"));
        assertTrue(page.temContentString.contains("2026-12-04"));
    }

    @Test
    public void anAnnouncementWithoutContentShowsNoContent() throws Exception {
        Intent intent = new Intent().putExtra("announcementId", "25");
        AnnouncementDetailsActivity page = Robolectric.buildActivity(AnnouncementDetailsActivity.class, intent).setup().get();
        // Announcement 25 has no content; the wait ends once the share button is hidden, and the
        // content string is expected to stay empty.
        Platform.await(() -> page.shareButton.getVisibility() == View.GONE);
        assertEquals("", page.temContentString);
    }
}
