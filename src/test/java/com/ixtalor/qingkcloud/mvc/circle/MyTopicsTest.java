/*
 * Covers the my-topics, my-replies and replies-to-me screens. Setup reuses
 * TopicDetailActivityTest's seed, closes its open brace, and then edits the stored records. Every
 * topic except t1 is reassigned to u2, and reply r3 is reassigned to u1. tap checks a list's data
 * row count and the text of one row, then clicks that row and returns the started Intent. With u1
 * logged in, my topics shows only t1, my replies shows only r3, and replies to me lists all 20
 * replies on t1.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.google.gson.JsonObject;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.homepage.HomeTabsTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** My topics, my replies and replies to me, each opening the topic (at the reply's floor). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MyTopicsTest extends Platform {

    static PlatformServer server;

    /** The topic seed where u1 has posted topic t1 only (the others are u2's) and reply r3 (floor 3): the 20 replies to t1 reply to u1. */
    @BeforeClass
    public static void platform() throws Exception {
        // TopicDetailActivityTest.seed returns the seed without its outer closing brace, so "}" is
        // appended here.
        server = Platform.start(TopicDetailActivityTest.seed() + "}");
        // The records are changed after the server starts but before any screen loads, so every
        // screen sees the reassigned owners.
        for (JsonObject t : server.records("topic")) if (!"t1".equals(t.get("topicId").getAsString())) t.addProperty("customerId", "u2");
        // Index 2 is the third seeded reply, r3, at floor 3.
        server.records("reply").get(2).addProperty("customerId", "u1");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Taps the row (of rows) after checking that it shows the text. */
    static Intent tap(android.app.Activity screen, int rows, int row, String text) throws Exception {
        ListView list = (ListView) screen.findViewById(R.id.page_listView);
        Platform.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        // rows counts data rows only: the adapter count minus header and footer views.
        assertEquals(rows, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // HomeTabsTest.shown looks for the text in the row view built by getView; a null result
        // means the row does not show it.
        assertNotNull(HomeTabsTest.shown(list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list), text));
        list.performItemClick(null, list.getHeaderViewsCount() + row, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void myTopicsAndRepliesOpenTheTopic() throws Exception {
        CircleTest.login();
        Intent topic = tap(Robolectric.buildActivity(MyPostTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPostTopicActivity.class)).setup().get(), 1, 0, "Topic 1");
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        Intent position = tap(Robolectric.buildActivity(MyReplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyReplyActivity.class)).setup().get(), 1, 0, "回复：reply 3");
        // The reply's floor, 3, is passed on as beginNum so that the topic opens at that reply.
        assertEquals("3", position.getStringExtra("beginNum"));
    }

    @Test
    public void replyToMeOpensTheTopicAtItsFloor() throws Exception {
        CircleTest.login();
        // Row index 14 of the 20 replies; the position screen it opens is expected to start at
        // floor 15.
        Intent position = tap(Robolectric.buildActivity(ReplyMeActivity.class, CircleTest.route("replyMeList")).setup().get(), 20, 14, "#话题#  Topic 1");
        assertEquals(PositionReplyActivity.class.getName(), position.getComponent().getClassName());
        PositionReplyActivity at = Robolectric.buildActivity(PositionReplyActivity.class, position).setup().get();
        TextView title = (TextView) at.findViewById(R.id.works_titleView);
        Platform.await(() -> "Topic 1".equals(title.getText().toString()) && at.commentAdapter.getCount() > 0);
        assertEquals("15", at.commentAdapter.getItem(0).getFloor());
        // Floors 15 through 20 give 20 - 15 + 1 = 6 replies.
        assertEquals(6, at.commentAdapter.getCount());
    }
}
