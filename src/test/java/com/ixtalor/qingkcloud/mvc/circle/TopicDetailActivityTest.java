/*
 * Robolectric tests of the topic detail screen against a local PlatformServer that is started once
 * per class and seeded with the circle data plus 20 replies to topic t1. open() logs in, starts
 * the screen for t1 from a route intent and waits for the title and the first 18 replies. The
 * tests then tap praise, delete and report views and check either the adapter, the toasts or the
 * records the server kept. The server and its records are static, so any record a test changes
 * stays changed for the tests that run after it.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.google.gson.JsonObject;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest extends Platform {

    /**
     * Shared by every test and stopped in stop(); records("reply"), records("topic") and
     * records("report") read and change its data.
     */
    static PlatformServer server;

    /** The circle seed plus 20 replies to topic t1 (floors 1..20: the cursor beginNum is the next floor or the count loaded); reply r1 is the logged-in customer's own, r2 has 4 praises. */
    @BeforeClass
    public static void platform() throws Exception {
        // seed() leaves the outer JSON object open, so the closing brace is added here.
        server = Platform.start(seed() + "}");
    }

    /** The seed without its closing brace. */
    static String seed() {
        // Cuts the final "]}" from the circle seed and opens a reply array in its place, e.g.
        // "...'topic':[...]}" becomes "...'topic':[...],'reply':[". If the circle seed did not end
        // in "]}", nothing would be replaced and the JSON would break.
        StringBuilder s = new StringBuilder(CircleTest.seed().replaceAll("\\]\\}$", "],'reply':["));
        for (int i = 1; i <= 20; i++) {
            // For i = 1 this appends
            // {'replyId':'r1','topicId':'t1','floor':'1','contentText':'reply
            // 1','customerName':'Ann','canDel':true}. The name string closes its own quote, so
            // only r1 gets canDel, only r2 gets praiseCount '4', and every other reply is just
            // Bob's.
            s.append(i > 1 ? "," : "").append("{'replyId':'r").append(i).append("','topicId':'t1','floor':'").append(i)
                    .append("','contentText':'reply ").append(i).append("','customerName':'").append(i == 1 ? "Ann','canDel':true" : i == 2 ? "Bob','praiseCount':'4'" : "Bob'").append("}");
        }
        return s.append("]").toString();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * The one-element array hands back the list view as well as the activity. Waiting for 18 rows
     * means the first page has loaded, which leaves replies 19 and 20 for the next page.
     */
    static TopicDetailActivity open(ListView[] list) throws Exception {
        CircleTest.login();
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, CircleTest.route("topicDetailPage", "topicId", "t1")).setup().get();
        list[0] = (ListView) topic.findViewById(R.id.topicComment_listView);
        TextView title = (TextView) topic.findViewById(R.id.works_titleView);
        Platform.await(() -> "Topic 1".equals(title.getText().toString()) && topic.commentAdapter.getCount() == 18);
        return topic;
    }

    @Test
    public void topicShowsRepliesPagesPraisesOnceAndDeletesOwn() throws Exception {
        ListView[] list = new ListView[1];
        TopicDetailActivity topic = open(list);
        // Fetches the page after the first 18. Index 19 holding floor "20" shows the two pages
        // joined in floor order.
        topic.loadMoreData();
        Platform.await(() -> topic.commentAdapter.getCount() >= 20);
        assertEquals("20", topic.commentAdapter.getItem(19).getFloor());

        // Row 1 is r2, which starts with 4 praises, so one tap should show 5.
        View row = topic.commentAdapter.getView(1, null, list[0]);
        row.findViewById(R.id.priseImage).performClick();
        Platform.await(() -> "5".equals(((TextView) row.findViewById(R.id.priseNum)).getText().toString()));
        // A fresh view for the same row, so the second tap uses the adapter's current state rather
        // than the old row's.
        topic.commentAdapter.getView(1, null, list[0]).findViewById(R.id.priseImage).performClick();
        Platform.await(() -> "您已经赞过了呢".equals(ShadowToast.getTextOfLatestToast()));

        // Row 0 is r1, the only reply seeded with canDel, which is why its delete view is visible.
        View own = topic.commentAdapter.getView(0, null, list[0]);
        assertEquals(View.VISIBLE, own.findViewById(R.id.reply_delete).getVisibility());
        own.findViewById(R.id.reply_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server drops r1 from its 20 reply records once the dialog is confirmed.
        Platform.await(() -> server.records("reply").size() == 19);
        own.findViewById(R.id.reply_delete).performClick();   // tapped again on the old row: the server has it no more
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast shows the server's own error text for a reply id it no longer holds.
        Platform.await(() -> "no reply record for reply/delete".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A praise counts on the topic's own praises: 4 and one more show 5 when the topic is opened again. */
    @Test
    public void topicPraiseCountsOnTheTopic() throws Exception {
        // Both properties stay on the shared topic record after this test.
        server.records("topic").get(0).addProperty("praiseCount", "4");
        server.records("topic").get(0).addProperty("isPraise", "false");
        open(new ListView[1]).findViewById(R.id.topic_zanLayout).performClick();
        Platform.await(() -> "5".equals(server.records("topic").get(0).get("praiseCount").getAsString()));
        // A second open reads the count from the server, so the 5 proves the praise was stored on
        // the topic record.
        assertEquals("5", ((TextView) open(new ListView[1]).findViewById(R.id.topicTop_zanNum)).getText().toString());
    }

    /** Another's topic offers 举报: without a login it opens the login page; logged in, a reason goes to common/report. */
    @Test
    public void othersTopicIsReported() throws Exception {
        // Without canDel the topic is shown as someone else's, so the action view reads 举报 instead
        // of a delete.
        server.records("topic").get(1).addProperty("canDel", "false");
        // Opened before CircleTest.login is called in this test, so the first tap on the action
        // view starts LoginActivity instead of showing the report dialog.
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, CircleTest.route("topicDetailPage", "topicId", "t2")).setup().get();
        TextView report = (TextView) topic.findViewById(R.id.topic_deleteAndJuBao);
        Platform.await(() -> "举报".equals(report.getText().toString()));
        topic.findViewById(R.id.works_deletePart).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(topic).getNextStartedActivity().getComponent().getClassName());
        CircleTest.login();
        topic.findViewById(R.id.works_deletePart).performClick();
        // Picks the advertising reason in the report dialog; its text is the reportContent checked
        // below.
        ShadowDialog.getLatestDialog().findViewById(R.id.report_reseason_ad).performClick();
        Platform.await(() -> server.records("report").size() == 1);
        JsonObject sent = server.records("report").get(0);
        // Joins the three fields with spaces so that one assertion checks the topic id, the report
        // type and the reason together.
        assertEquals("t2 topic 广告信息", sent.get("programId").getAsString() + " " + sent.get("reportType").getAsString() + " " + sent.get("reportContent").getAsString());
    }
}
