/*
 * Shared circle fixture plus tests of the circle list and circle detail screens. seed builds
 * customer u1 with session token t1, circle c1 with 25 topics all by u1, and circle c2 with none;
 * other test classes reuse seed, route and login. route opens a named route through RouteNavigator
 * from a throwaway host activity and returns the Intent that route started, which the tests then
 * build into the real screen. login writes the token and customer id into shared preferences and
 * must run before any screen that needs a logged-in user is built.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CircleTest extends Platform {

    static PlatformServer server;

    /** Two circles; circle c1 with 25 topics (more than one page); customer u1 logged in with token t1. */
    public static String seed() {
        // The circle collection and its fields are spelled circel in the seed (circelId,
        // circelName), and that spelling has to be kept.
        StringBuilder s = new StringBuilder("{'customer':[{'customerId':'u1','customerName':'Ann','mobile':'13800000000','password':'pw'}],"
                + "'session':[{'token':'t1','customerId':'u1'}],"
                + "'circel':[{'circelId':'c1','circelName':'Cats','topicCount':'25','customerPublish':'1','circleDescription':'all cats'},"
                + "{'circelId':'c2','circelName':'Dogs','topicCount':'0'}],'topic':[");
        // 25 topics are more than the first page shows, so loadMore in the detail test has topics
        // left to fetch.
        for (int i = 1; i <= 25; i++) {
            s.append(i > 1 ? "," : "").append("{'topicId':'t").append(i).append("','circelId':'c1','topicTitle':'Topic ").append(i)
                    .append("','contentText':'text ").append(i).append("','customerId':'u1','customerName':'Ann','status':'publish','canDel':'true'}");
        }
        // The closing "]}" ends the topic array and the object; other seeds match exactly this
        // ending with the regex \]\}$ to append more collections.
        return s.append("]}").toString();
    }

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start(seed());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** Opens a route as the app's screens do and returns the Intent it started. */
    public static Intent route(String path, String... kv) {
        Map<String, String> params = new HashMap<String, String>();
        // kv is read as alternating key and value; an odd number of strings makes the last key's
        // value lookup throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty parameter map is passed on as null rather than as an empty map.
        RouteNavigator.buildSchemeUrl(host, path, params.isEmpty() ? null : params, true);
        // Returns null if the route started no activity from the host.
        return shadowOf(host).getNextStartedActivity();
    }

    public static void login() {
        // These two preference values must match the seed's session token t1 and customer u1.
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "u1");
    }

    @Test
    public void circleListOpensACircle() throws Exception {
        CircleListActivity list = Robolectric.buildActivity(CircleListActivity.class, route("circleList")).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.page_listView);
        // The adapter count includes header views, so the wait needs at least the two circles
        // beyond the headers.
        Platform.await(() -> listView.getAdapter() != null && listView.getAdapter().getCount() >= 2 + listView.getHeaderViewsCount());
        assertFalse(list.findViewById(R.id.page_listNoContent).isShown());
        listView.performItemClick(null, listView.getHeaderViewsCount(), 0);
        // This click's start is recorded on the application rather than on the list activity, so
        // the Intent is read from the application's shadow.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1", detail.getStringExtra("circleId"));
    }

    @Test
    public void circleDetailShowsTopicsPagesAndJoins() throws Exception {
        login();
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, route("circleDetailPage", "circleId", "c1")).setup().get();
        TextView name = (TextView) detail.findViewById(R.id.cirDetail_cirName);
        ListView listView = (ListView) detail.findViewById(R.id.page_listView);
        Platform.await(() -> "Cats".equals(name.getText().toString()) && listView.getAdapter().getCount() > listView.getHeaderViewsCount());
        // The count is captured before loading more, so the wait below ends only when new topics
        // have actually been added.
        int first = listView.getAdapter().getCount();
        detail.mDataSource.loadMore(detail.listCallBack);
        Platform.await(() -> listView.getAdapter().getCount() > first);
        // The first data row after the headers is topic t1.
        listView.performItemClick(null, listView.getHeaderViewsCount(), 0);
        Intent topic = shadowOf(detail).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("t1", topic.getStringExtra("topicId"));
        // With u1 logged in and c1 seeded with customerPublish 1, the add-topic button is expected
        // to start JoinActivity for the circle.
        detail.findViewById(R.id.cirDetail_addTopic).performClick();
        // The start comes after the click is handled, so the test waits using peek, which leaves
        // the Intent queued for getNextStartedActivity.
        Platform.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent join = shadowOf(detail).getNextStartedActivity();
        assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("c1", join.getStringExtra("circleId"));
    }
}
