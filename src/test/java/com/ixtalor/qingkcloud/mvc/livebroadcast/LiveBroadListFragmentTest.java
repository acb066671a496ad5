/*
 * Drives the home page's live-event tab against a seeded platform that holds one component and two
 * events: a video event in progress and a mixed event not yet started. The test opens the tab and
 * waits for both rows. It then checks the upcoming row and the intent each row starts. Finally it
 * feeds the fragment's static instance an answer with a null item and recreates the activity.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveBroadListFragmentTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // Both events belong to component k2, the id the test passes when it switches the tab, so
        // these two events are the rows the list waits for.
        server = Platform.start("{'appComponent':[{'componentId':'k2','componentName':'现场直播'}],"
                + "'modern':[{'modernId':'m1','modernTitle':'发布会','type':'video','componentId':'k2','modernStatus':'processing'},"
                + "{'modernId':'m2','modernTitle':'晚会','type':'mixLive','componentId':'k2','modernStatus':'noStart','modernStartTime':'2026-12-20 15:30'}]}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** The home page's live-event tab lists the events; a video event opens its page, a mixed one the mixLive page.
     *  A component answer without a body is taken; turning the phone (the tab's fragment is restored, then replaced) does not crash. */
    @Test
    public void listOpensTheEvents() throws Exception {
        // setup runs create, start and resume, so the home page is on screen before the tab is
        // switched.
        org.robolectric.android.controller.ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class).setup();
        HomePageActivity home = c.get();
        home.changeToFragment("tuwenzhibo", "k2");
        // The rows come from an asynchronous request, so the test polls until the list view exists
        // and holds at least two items.
        Platform.await(() -> home.findViewById(R.id.liveBroList_listView) != null
                && ((ListView) home.findViewById(R.id.liveBroList_listView)).getCount() >= 2);
        ListView list = (ListView) home.findViewById(R.id.liveBroList_listView);
        // Row 1 is built straight from the adapter with no recycled view, because Robolectric lays
        // out no rows here.
        View upcoming = list.getAdapter().getView(1, null, list);
        // For the noStart event, the liveBro_personNum view must show the start time seeded for
        // m2.
        assertEquals("2026-12-20 15:30", ((android.widget.TextView) upcoming.findViewById(R.id.liveBro_personNum)).getText().toString());
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        // Other activities may have been started before the tap, so the queue is drained until the
        // detail page's intent turns up.
        while (open != null && !open.getComponent().getClassName().equals(LiveVideoBroadDetailActivity.class.getName())) {
            open = shadowOf(home).getNextStartedActivity();
        }
        assertEquals("m1", open.getStringExtra("liveVidoBroadId"));
        list.performItemClick(null, 1, 1);
        open = shadowOf(home).getNextStartedActivity();
        assertEquals("mixLive", open.getStringExtra("pageType"));
        assertEquals("m2", open.getStringExtra("liveVidoBroadId"));
        // Hands the fragment a one-element list whose only element is null, as page 1.
        LiveBroadListFragment.broaInstance.loadDataSuccess(java.util.Collections.singletonList(null), 1);
        // Recreating destroys the activity and rebuilds it from its saved state, as a rotation
        // does.
        c.recreate();
        // The wait is timed by the wall clock, so answers still in flight for the restored
        // fragment land during this second; the test passes if none of them throws.
        long end = System.currentTimeMillis() + 1000;
        Platform.await(() -> System.currentTimeMillis() > end);   // the restored fragment's answers arrive after it is gone
    }
}
