/*
 * Tests the recommended-topics screen reached through the route recomCircle. Its seed is the
 * circle seed plus component 301 and one carousel ad for it. The test waits until both topics and
 * an IndexAdsBar are in the list, then taps the first topic and expects t1. After a pause it taps
 * add-topic and expects JoinActivity. has searches the view tree recursively for a view of a given
 * class.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recommended-topics screen (route recomCircle) that hosts the 圈子 fragment: ads, hot circles, topics, a new topic. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class RecomActivityTest extends Platform {

    static PlatformServer server;

    /** The circle seed plus component 301 with one carousel ad. */
    public static String seed() {
        // The anchored regex replaces only the final "]}" of the circle seed, closing the topic
        // array and appending the component and ad collections before a new closing brace.
        return CircleTest.seed().replaceAll("\\]\\}$", "],'appComponent':[{'componentId':'301','componentName':'Life','platformUrl':'http://share.example/301'}],"
                + "'ad':[{'advertisementId':'9','advName':'Circle ad','advImg':'http://img.example/c.jpg','adv_type':'lunbo','componentId':'301'}]}");
    }

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start(seed());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Whether a view of the class is under the view. */
    static boolean has(View view, Class<?> type) {
        // Searches the children depth-first before testing the view itself; for a view that is not
        // a ViewGroup the loop does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), type)) return true;
        }
        return type.isInstance(view);
    }

    @Test
    public void recommendedTopicsShowAndOpen() throws Exception {
        CircleTest.login();
        RecomActivity recom = Robolectric.buildActivity(RecomActivity.class, CircleTest.route("recomCircle", "componentId", "301", "targetName", "Life")).setup().get();
        ListView list = (ListView) recom.findViewById(R.id.page_listView);
        // The adapter count includes headers, so topics are present once the count exceeds the
        // header count, and the ads bar must appear somewhere under the list.
        Platform.await(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() && has(list, IndexAdsBar.class));
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent topic = shadowOf(recom).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("t1", topic.getStringExtra("topicId"));
        Thread.sleep(900);   // past the app's fast-click guard
        recom.findViewById(R.id.quanzi_addTopic).performClick();
        // peek waits without consuming the Intent, which the next line then takes.
        Platform.await(() -> shadowOf(recom).peekNextStartedActivity() != null);
        assertEquals(JoinActivity.class.getName(), shadowOf(recom).getNextStartedActivity().getComponent().getClassName());
    }
}
