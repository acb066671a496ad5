/*
 * Tests the live TV and radio channels against one seeded platform that all tests in the class
 * share. The tests cover a list and a home tab that open channel pages, comments that need a
 * login, playback, a refused uncollect, and a booked programme whose alarm leads back to the
 * channel. The class also offers static helpers imported by another test class. find is a
 * depth-first view search. shows idles the main looper and then searches the window for a text,
 * including list rows and pager pages that were never laid out.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.service.BootReceiver;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoDetailActivityTest extends Platform {

    static PlatformServer server;
    /**
     * Formatted once when the class loads, in the default time zone; the schedule records use it
     * as their day, so they count as today's while the tests run.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Channels lv1 (TV) and la1 (radio) in channel c1, today's schedule of lv1, a comment, a logged-in session. */
    public static String seed() {
        // b1 is marked as playing now, and b2 at 23:59 is the programme booked below; lv1 carries
        // its SD URL both in its own record and in playUrl, while la1 has one only in playUrl.
        return "{'appComponent':[{'componentId':'k1','componentName':'电视直播','channelStyle':'PureText'}],"
                + "'programType':[{'programTypeId':'c1','itemsName':'卫视','itemsType':'1','componentId':'k1'}],"
                + "'liveVideo':[{'liveVideoId':'lv1','liveVideoName':'一套','programType':'liveVideo','channelId':'c1','SDUrl':'http://x/lv1.m3u8','isShow':true},"
                + "{'liveVideoId':'la1','liveVideoName':'交通广播','programType':'liveAudio','channelId':'c1'}],"
                + "'broadcast':[{'broadcastId':'b1','liveVideoId':'lv1','dayTime':'" + TODAY + "','programName':'新闻','liveTime':'00:00','isNowBroadcast':'true'},"
                + "{'broadcastId':'b2','liveVideoId':'lv1','dayTime':'" + TODAY + "','programName':'晚会','liveTime':'23:59'}],"
                + "'comment':[{'commentId':'m1','programId':'lv1','programType':'liveVideo','content':'好看','customerName':'甲'}],"
                + "'playUrl':[{'programId':'la1','SDUrl':'http://x/la1.mp3'},{'programId':'lv1','SDUrl':'http://x/lv1.m3u8'}],"
                + "'session':[{'token':'t1','customerId':'u1'}]}";
    }

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start(seed());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Checks the root before its children, and the children in order, returning the first view of
     * the type that passes ok, or null; ok is only called on views of that type.
     */
    public static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> ok) {
        if (type.isInstance(root) && ok.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type, ok);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Whether the page shows the text in a view or in a row that one of its lists makes (lists lay out no rows here). */
    public static boolean shows(Activity a, String text) {
        // Used inside await polls, so each poll runs 50 ms of posted main-thread work before the
        // search.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        return has(root(a), text);
    }

    /**
     * Searches in this order: an exact text match on the view itself, the rows of an adapter view,
     * the pages of an empty pager, then the children.
     */
    static boolean has(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.widget.AdapterView && ((android.widget.AdapterView<?>) v).getAdapter() != null) {
            android.widget.Adapter adapter = ((android.widget.AdapterView<?>) v).getAdapter();
            // Each row is built from the adapter with no recycled view, since the lists lay out
            // none; the first matching row ends the search.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (has(adapter.getView(i, null, (ViewGroup) v), text)) return true;
            }
        }
        if (v instanceof android.support.v4.view.ViewPager && ((ViewGroup) v).getChildCount() == 0) {
            android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) v;   // pages not yet laid out
            // Asks the adapter to instantiate every page into the pager; this changes the pager,
            // and the child loop below then walks whatever pages were added.
            for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) pager.getAdapter().instantiateItem(pager, i);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The channel list shows the channels; tapping one opens its player page. */
    @Test
    public void listOpensTheChannel() throws Exception {
        // k1 is the seeded component of both channels, passed as the componentId extra.
        Activity list = Robolectric.buildActivity(LiveVideoListActivity.class, new Intent().putExtra("componentId", "k1")).setup().get();
        Platform.await(() -> find(root(list), android.widget.AbsListView.class, l -> l.getAdapter() != null && l.getCount() >= 2) != null);
        android.widget.AbsListView lv = find(root(list), android.widget.AbsListView.class, l -> l.getAdapter() != null && l.getCount() >= 2);
        // Position 0 is lv1, the first channel in the seed.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveVideoDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("lv1", open.getStringExtra("liveVideoID"));
    }

    /** The home page's live tab lists the channels too; a radio channel opens the radio page. */
    @Test
    public void homeTabOpensTheRadio() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Switches the home page to the tab keyed duoluzhi for component k1, the same component
        // the list activity used.
        home.changeToFragment("duoluzhi", "k1");
        Platform.await(() -> find(root(home), android.widget.AbsListView.class, l -> l.getAdapter() != null && l.getCount() >= 2) != null);
        android.widget.AbsListView lv = find(root(home), android.widget.AbsListView.class, l -> l.getAdapter() != null && l.getCount() >= 2);
        // Position 1 is la1, the radio channel; the loop below skips other started activities
        // until it reaches the radio page.
        lv.performItemClick(null, 1, 1);
        Intent open = shadowOf(home).getNextStartedActivity();
        while (open != null && !open.getComponent().getClassName().endsWith("LiveAudioDetailActivity")) open = shadowOf(home).getNextStartedActivity();
        assertEquals("la1", open.getStringExtra("liveVideoID"));
        // Besides the id, the radio page gets the channel's programType as its videoType extra.
        assertEquals("liveAudio", open.getStringExtra("videoType"));
    }

    /** Comments of the channel are shown; writing one needs a login, then it is posted for the channel. */
    @Test
    public void commentNeedsLoginThenPosts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoDetailActivity.class)
                .putExtra("liveVideoID", "lv1").putExtra("videoType", "liveVideo");
        Activity a = Robolectric.buildActivity(LiveVideoDetailActivity.class, intent).setup().get();
        Platform.await(() -> shows(a, "好看"));
        View box = find(root(a), TextView.class, t -> t.getId() == R.id.comment_content_textview);
        // No token is stored yet, so the tap must start the login page.
        box.performClick();
        assertEquals("com.ixtalor.qingkcloud.mvc.login.LoginActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        SharedPreUtils.setStringToPre(a, "user_token", "t1");
        // With the seeded token stored, the same tap now leads to the input instead.
        box.performClick();
        find(root(a), android.widget.EditText.class, t -> t.getId() == R.id.comment_content_textview).setText("不错");
        a.findViewById(R.id.comment_commit_button).performClick();
        // The seeded comment plus the new one make two records, and index 0 is the new one.
        Platform.await(() -> server.records("comment").size() == 2);
        assertEquals("不错", server.records("comment").get(0).get("content").getAsString());
        assertEquals("lv1", server.records("comment").get(0).get("programId").getAsString());
    }

    /** Share and the comment count wait for the channel: tapped while it is unknown, they do nothing. */
    @Test
    public void tapsBeforeTheChannelLoadsDoNothing() throws Exception {
        // lv9 is not seeded, so the channel stays unknown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoDetailActivity.class)
                .putExtra("liveVideoID", "lv9").putExtra("videoType", "liveVideo");
        Activity a = Robolectric.buildActivity(LiveVideoDetailActivity.class, intent).setup().get();
        // The first pass taps before any answer is back, the second after the looper has run the
        // answer's work; the test passes if neither pass throws.
        for (int i = 0; i < 2; i++) {
            a.findViewById(R.id.comment_shareView).performClick();
            a.findViewById(R.id.comment_commitPart).performClick();
            Thread.sleep(300);   // then again once the unknown channel's answer is back
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    /** The play button asks the channel's play URL and plays it. */
    @Test
    public void playButtonPlaysTheChannel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoDetailActivity.class)
                .putExtra("liveVideoID", "lv1").putExtra("videoType", "liveVideo");
        LiveVideoDetailActivity a = Robolectric.buildActivity(LiveVideoDetailActivity.class, intent).setup().get();
        // The tap needs the player's private controller, so the controller is awaited along with
        // the title.
        Platform.await(() -> shows(a, "一套") && ReflectionHelpers.getField(a.playVideoView, "controller") != null);
        ((View) ReflectionHelpers.getField(ReflectionHelpers.getField(a.playVideoView, "controller"), "mPauseButton")).performClick();
        IjkVideoView player = (IjkVideoView) a.findViewById(R.id.livevideoview);
        // The URL played must be the lv1 SD URL from the seed.
        Platform.await(() -> shows(a, "一套") && player.isPlaying());
        assertEquals("http://x/lv1.m3u8", player.getmUri().toString());
    }

    /** Cancelling a collection the server no longer has shows the server's answer, not 取消收藏成功. */
    @Test
    public void refusedCancelIsTold() throws Exception {
        // lv1 is the first liveVideo record; giving it a collectId makes the tap ask to cancel a
        // collection the server holds no record of.
        server.records("liveVideo").get(0).addProperty("collectId", "k9");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoDetailActivity.class)
                .putExtra("liveVideoID", "lv1").putExtra("videoType", "liveVideo");
        Activity a = Robolectric.buildActivity(LiveVideoDetailActivity.class, intent).setup().get();
        Platform.await(() -> find(root(a), View.class, v -> v.getId() == R.id.liveDetail_topCollection) != null);
        find(root(a), View.class, v -> v.getId() == R.id.liveDetail_topCollection).performClick();
        // The toast must carry the error text the server returns for the delete.
        Platform.await(() -> "no collect record for collect/delete".equals(ShadowToast.getTextOfLatestToast()));
        // The server outlives each test, so the added field is removed again for the others.
        server.records("liveVideo").get(0).remove("collectId");
    }

    /** The player page shows the channel and today's schedule; booking a programme sets its reminder. */
    @Test
    public void detailShowsScheduleAndBooks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoDetailActivity.class)
                .putExtra("liveVideoID", "lv1").putExtra("videoType", "liveVideo");
        Activity a = Robolectric.buildActivity(LiveVideoDetailActivity.class, intent).setup().get();
        // The channel title and the 23:59 row must both be shown before the booking.
        Platform.await(() -> find(root(a), TextView.class, t -> t.getId() == R.id.liveTitle && "一套".equals(t.getText().toString())) != null);
        Platform.await(() -> find(root(a), TextView.class, t -> t.getId() == R.id.liveName && "晚会".equals(t.getText().toString())) != null);
        // The booking button is looked up in the same parent as the programme's name.
        TextView row = find(root(a), TextView.class, t -> t.getId() == R.id.liveName && "晚会".equals(t.getText().toString()));
        ((View) row.getParent()).findViewById(R.id.live_pro_isOrder).performClick();
        assertEquals(a.getString(R.string.order_ready_tip), ShadowToast.getTextOfLatestToast());
        // The reminder is kept in the orderInfos preferences under order_ plus the broadcast id;
        // its value starts with type, time, programme and channel joined by underscores.
        String order = a.getSharedPreferences("orderInfos", 0).getString("order_b2", "");
        assertTrue(order, order.startsWith("liveVideo_23:59_晚会_一套_"));

        // at its time the alarm reaches the receiver, whose notification opens the channel through the home page
        android.app.AlarmManager alarms = (android.app.AlarmManager) a.getSystemService(Activity.ALARM_SERVICE);
        // The saved intent of the scheduled alarm's PendingIntent is what the alarm would deliver,
        // so it is handed straight to the receiver.
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        new BootReceiver().onReceive(a, fired);
        android.app.NotificationManager nm = (android.app.NotificationManager) a.getSystemService(Activity.NOTIFICATION_SERVICE);
        // The receiver must have posted a notification, and the first one is read.
        android.app.Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("《晚会》 将于23:59播出，请请及时观看!", shadowOf(n).getContentText().toString());
        // The notification's own intent goes back to the receiver, which then starts the home page
        // from the application context.
        new BootReceiver().onReceive(a, shadowOf(n.contentIntent).getSavedIntent());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // The path must end in the channel page with lv1 and liveVideo; either order of its two
        // query parameters is accepted.
        assertTrue(home.getStringExtra("path"), home.getStringExtra("path").endsWith("://liveVideoDetail?liveVideoID=lv1&liveVideoType=liveVideo")
                || home.getStringExtra("path").endsWith("://liveVideoDetail?liveVideoType=liveVideo&liveVideoID=lv1"));
    }
}
