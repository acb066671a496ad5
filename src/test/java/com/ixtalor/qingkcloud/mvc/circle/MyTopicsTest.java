package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My topics, my replies and replies to me, each opening the topic (at the reply's floor). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MyTopicsTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start(TopicDetailActivityTest.seed() + ",'topicMessage':["
                + "{'type':'isReleased','customerId':'u1','topicId':'t1','topicTitle':'Topic 1','status':'publish'},"
                + "{'type':'isReply','customerId':'u1','topicId':'t1','floor':'3','replyContent':'mine'},"
                + "{'type':'isReplyToMy','customerId':'u1','topicId':'t1','floor':'15','replyContent':'to me'},"
                + "{'type':'isReplyToMy','customerId':'u2','topicId':'t2','floor':'1'}]}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    static Intent tapFirst(android.app.Activity screen) throws Exception {
        ListView list = (ListView) screen.findViewById(R.id.page_listView);
        Platform.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void myTopicsAndRepliesOpenTheTopic() throws Exception {
        CircleTest.login();
        Intent topic = tapFirst(Robolectric.buildActivity(MyPostTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPostTopicActivity.class)).setup().get());
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        Intent position = tapFirst(Robolectric.buildActivity(MyReplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyReplyActivity.class)).setup().get());
        assertEquals("3", position.getStringExtra("beginNum"));
    }

    @Test
    public void replyToMeOpensTheTopicAtItsFloor() throws Exception {
        CircleTest.login();
        Intent position = tapFirst(Robolectric.buildActivity(ReplyMeActivity.class, CircleTest.route("replyMeList")).setup().get());
        assertEquals(PositionReplyActivity.class.getName(), position.getComponent().getClassName());
        PositionReplyActivity at = Robolectric.buildActivity(PositionReplyActivity.class, position).setup().get();
        TextView title = (TextView) at.findViewById(R.id.works_titleView);
        Platform.await(() -> "Topic 1".equals(title.getText().toString()) && at.commentAdapter.getCount() > 0);
        assertEquals("15", at.commentAdapter.getItem(0).getFloor());
        assertEquals(5, at.commentAdapter.getCount());
    }
}
