/*
 * Robolectric tests drive LiveVideoDetailActivity against a platform server that is started and
 * seeded once for the class and held in a static field. Each test opens the detail screen through
 * open or fullScreen, then polls with Platform.await, idling the main looper through later() until
 * the expected data has arrived. The tests then click views and check toasts, dialogs, list
 * adapters and the server's records, such as comments added or removed and reports filed.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import android.support.v7.widget.RecyclerView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.login.LoginActivity;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;
import com.ixtalor.qingkcloud.mvc.video.ProgramListPopupWindow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video-on-demand detail: the route videoDetail of a column list item (videoID, videoType=video). */
@RunWith(RobolectricTestRunner.class)
public class VideoOnDemandDetailTest extends Platform {

    /**
     * Started once by platform() before any test; the tests read its stored records by name
     * through records(...).
     */
    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // Builds the video v1's twenty comments c1 to c20, all with status 3; only c1 belongs to
        // u1, the customer the tests log in as, and the rest belong to u9.
        StringBuilder comments = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            // Every entry starts with a comma, so for i = 1 it appends ",{'commentId':'c1',...}";
            // the substring(1) below drops the leading comma before the list goes into the seed.
            comments.append(",{'commentId':'c").append(i).append("','programId':'v1','programType':'video','content':'评论").append(i)
                    .append("','customerId':'").append(i == 1 ? "u1" : "u9").append("','status':'3'}");
        }
        // The seed maps token tk1 to customer u1, puts v1 and v2 in column col1 and m1 and m2 in
        // col3 for month 2026-11, gives v1 one goods item, and adds two comments on v2: r1 by u1
        // with status 4, and r2 by u9 with status 3.
        server = Platform.start("{'session':[{'token':'tk1','customerId':'u1'}],'customer':[{'customerId':'u1','mobile':'13800000000'}],"
                + "'video':[{'videoId':'v1','videoName':'晚间新闻','columnId':'col1','SDUrl':'http://127.0.0.1:1/v1.m3u8','monthTime':'2026-12','containsQkMall':'1'},"
                + "{'videoId':'v2','videoName':'午间新闻','columnId':'col1'},"
                + "{'videoId':'m1','videoName':'十一月一日','columnId':'col3','monthTime':'2026-11','SDUrl':'http://127.0.0.1:1/m1.m3u8'},"
                + "{'videoId':'m2','videoName':'十一月二日','columnId':'col3','monthTime':'2026-11','SDUrl':'http://127.0.0.1:1/m2.m3u8'}],"
                + "'playUrl':[{'programId':'v1','SDUrl':'http://127.0.0.1:1/v1.m3u8'},{'programId':'v2','SDUrl':'http://127.0.0.1:1/v2.m3u8'}],"
                + "'videoMonth':[{'columnId':'col3','monthTime':'2026-11'}],"
                + "'qkmall':[{'goodsId':'q1','programId':'v1','programType':'video','goodsName':'茶叶','price':'9.9'}],"
                + "'comment':[" + comments.substring(1) + ",{'commentId':'r1','programId':'v2','programType':'video','content':'待审','customerId':'u1','status':'4'},"
                + "{'commentId':'r2','programId':'v2','programType':'video','content':'别人的','customerId':'u9','status':'3'}]}");
    }

    /**
     * Opens v1 as the logged-in customer, since the seeded session maps tk1 to u1.
     */
    static LiveVideoDetailActivity open() throws Exception {
        return open("tk1");
    }

    /**
     * The token is a parameter so that goodsStripAndLoginGate can pass an empty one, while the
     * customer id is always u1.
     */
    static LiveVideoDetailActivity open(String token) throws Exception {
        // Both values are stored before the activity is built, so they are already in place when
        // it starts.
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", token);
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoDetailActivity.class)
                .putExtra("videoID", "v1").putExtra("videoType", "video");
        LiveVideoDetailActivity activity = Robolectric.buildActivity(LiveVideoDetailActivity.class, intent).setup().get();
        // later() always returns true and is evaluated first, so each poll advances the looper
        // before it checks whether the layout exists and at least 18 comment rows are listed.
        Platform.await(() -> later() && activity.videoDetailInfoLayout != null && comments(activity).getCount() >= 18);
        return activity;
    }

    /** lets the screen's delayed tasks (the comment load after 1 s) come due */
    static boolean later() {
        // Each call moves the main looper on by 100 ms, so a task delayed by 1 s comes due after
        // about ten polls.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    static ListAdapter comments(LiveVideoDetailActivity activity) {
        return activity.videoDetailInfoLayout.commentListView.getAdapter();
    }

    /** The detail shows the video's comments page by page; a comment is added, an empty one refused. */
    @Test
    public void commentsListAndAdd() throws Exception {
        LiveVideoDetailActivity activity = open();
        // Asks for the next page of comments; the wait below needs the row count to reach 21.
        activity.loadMoreComment();
        Platform.await(() -> comments(activity).getCount() >= 21);
        // With a login, clicking the comment box shows the input row with its commit button, and
        // sending it while empty must give the prompt toast.
        activity.commentContentTextview.performClick();
        View send = activity.findViewById(R.id.comment_commit_button);
        send.performClick();
        assertEquals("请输入点评内容", ShadowToast.getTextOfLatestToast());
        ((EditText) ((View) send.getParent()).findViewById(R.id.comment_content_textview)).setText("好节目");
        send.performClick();
        // The new comment is expected first in the server's comment records and tied to u1, the
        // customer of both the session and the stored id.
        Platform.await(() -> "好节目".equals(server.records("comment").get(0).get("content").getAsString()));
        assertEquals("u1", server.records("comment").get(0).get("customerId").getAsString());
    }

    /** The goods strip shows the video's goods, the more button the column's programmes; without a login the comment box opens the login page instead. */
    @Test
    public void goodsStripAndLoginGate() throws Exception {
        // Opened with an empty token; open still waits for the comment list to load.
        LiveVideoDetailActivity activity = open("");
        RecyclerView goods = (RecyclerView) activity.findViewById(R.id.qkmall_listView);
        // v1 has exactly one goods item, q1, so the strip's adapter should hold one row, and the
        // goods layout is shown.
        Platform.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.demand_qkmallLayout).getVisibility());
        // The more button lists column col1's programmes, v1 and v2, which is why the list waits
        // for two rows.
        activity.findViewById(R.id.video_moreButton).performClick();
        ListView related = (ListView) activity.findViewById(R.id.demandlistView);
        Platform.await(() -> later() && related.getAdapter() != null && related.getAdapter().getCount() == 2);
        // This time the click starts LoginActivity, and no commit button is added to the screen.
        activity.commentContentTextview.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.findViewById(R.id.comment_commit_button));
    }

    /** Opens the video's detail and turns it to full screen, as the rotation does. */
    static LiveVideoDetailActivity fullScreen(String videoId) throws Exception {
        // No token is stored here, so the screen uses whatever the shared preferences already
        // hold.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoDetailActivity.class)
                .putExtra("videoID", videoId).putExtra("videoType", "video");
        ActivityController<LiveVideoDetailActivity> controller = Robolectric.buildActivity(LiveVideoDetailActivity.class, intent).setup();
        LiveVideoDetailActivity activity = controller.get();
        // Waits until the loaded bean is the requested video before it switches to full screen.
        Platform.await(() -> later() && activity.videoBean != null && videoId.equals(activity.videoBean.getVideoId()));
        // The button is clicked first; then the landscape qualifier and the configuration change
        // reproduce the rotation the click would cause.
        activity.findViewById(R.id.small_to_full).performClick();
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        return activity;
    }

    /** Full screen, the programme list button lists the column's programmes of the video's month; one of them is then shown. */
    @Test
    public void programListPopup() throws Exception {
        LiveVideoDetailActivity activity = fullScreen("m1");
        // The reflection reads a field named "controller" on playVideoView, so renaming that field
        // breaks this lookup.
        View big = ReflectionHelpers.getField(activity.playVideoView, "controller");   // the full-screen controller, in its own window
        big.findViewById(R.id.big_media_programlist).performClick();
        ProgramListPopupWindow popup = (ProgramListPopupWindow) ShadowDialog.getLatestDialog();
        ExpandableListView months = (ExpandableListView) popup.findViewById(R.id.expandableListView1);
        // Month 2026-11 of col3 is the only group, holding m1 and m2.
        Platform.await(() -> months.getExpandableListAdapter().getGroupCount() == 1 && months.getExpandableListAdapter().getChildrenCount(0) == 2);
        months.expandGroup(0);
        // After group 0 is expanded, flat position 0 is the month header, 1 is m1 and 2 is m2, so
        // this click picks m2.
        months.performItemClick(null, 2, 2);
        Platform.await(() -> later() && "m2".equals(activity.videoBean.getVideoId()));
        // Choosing a programme must also dismiss the popup.
        assertFalse(popup.isShowing());
    }

    /** Full screen plays the video; "next" plays the column's next programme from its own play URL. */
    @Test
    public void nextPlaysTheNextProgramme() throws Exception {
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity")).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));   // on Wi-Fi: no mobile-data pause
        LiveVideoDetailActivity activity = fullScreen("v1");
        IjkVideoView player = (IjkVideoView) activity.findViewById(R.id.livevideoview);
        // Playback must start from v1's SDUrl as seeded before next is pressed.
        Platform.await(() -> later() && player.isPlaying() && "http://127.0.0.1:1/v1.m3u8".equals(player.getmUri().toString()));
        View big = ReflectionHelpers.getField(activity.playVideoView, "controller");
        // Next moves to v2, the other col1 programme, and plays v2's URL from the playUrl records.
        big.findViewById(R.id.big_controller_next).performClick();
        Platform.await(() -> later() && player.isPlaying() && "http://127.0.0.1:1/v2.m3u8".equals(player.getmUri().toString()));
        assertEquals("v2", activity.videoBean.getVideoId());
    }

    /** A comment is praised once, the own comment deleted after the confirm, another's delete refused and told, another reported. */
    @Test
    public void praiseDeleteReport() throws Exception {
        LiveVideoDetailActivity activity = open();
        // getView with a null convertView builds a fresh row, and the clicks act on that row's own
        // views; deleting it later removes c1, so this row holds u1's own comment.
        View row = comments(activity).getView(1, null, activity.videoDetailInfoLayout.commentListView);
        row.findViewById(R.id.priseLayout).performClick();
        Platform.await(() -> "1".equals(((android.widget.TextView) row.findViewById(R.id.priseNum)).getText().toString()));
        // A second praise must not raise the count and only shows the toast.
        row.findViewById(R.id.priseLayout).performClick();
        Platform.await(() -> "您已经赞过了呢".equals(ShadowToast.getTextOfLatestToast()));

        // The count is kept so the deletion can be checked as exactly one record fewer.
        int before = server.records("comment").size();
        row.findViewById(R.id.comment_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Platform.await(() -> server.records("comment").size() == before - 1);
        assertTrue(server.records("comment").stream().noneMatch(c -> "c1".equals(c.get("commentId").getAsString())));

        // Row 2 holds a comment by u9, whose deletion the server must refuse.
        View other = comments(activity).getView(2, null, activity.videoDetailInfoLayout.commentListView);
        other.findViewById(R.id.comment_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Platform.await(() -> "no comment record for comment/delete".equals(ShadowToast.getTextOfLatestToast()));   // refused: the server's answer, not 删除成功
        // Clicking a comment's text opens the report dialog, and picking a reason files one report
        // record.
        other.findViewById(R.id.comment_content).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.report_reseason_ad).performClick();
        Platform.await(() -> server.records("report").size() == 1);
        // Reporting must leave the comment records as they were after the one deletion.
        assertEquals(before - 1, server.records("comment").size());
        // A second comment is reported the same way, and the count of report records must reach 2.
        View third = comments(activity).getView(3, null, activity.videoDetailInfoLayout.commentListView);
        third.findViewById(R.id.comment_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.report_reseason_ad).performClick();
        Platform.await(() -> server.records("report").size() == 2);
        assertNotEquals(server.records("report").get(0).get("programId"), server.records("report").get(1).get("programId"));
    }

    /** Only the own comment under review shows its state 审核中 and the delete; another's published comment shows neither. */
    @Test
    public void deleteShownOnlyOnOwnCommentUnderReview() throws Exception {
        // The same login as open(), but on v2, whose comments are r1 by u1 under review and r2 by
        // u9 published.
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "tk1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerId", "u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoDetailActivity.class)
                .putExtra("videoID", "v2").putExtra("videoType", "video");
        LiveVideoDetailActivity activity = Robolectric.buildActivity(LiveVideoDetailActivity.class, intent).setup().get();
        // Waits until r2 is listed, because the rows are looked up by comment id rather than by
        // position.
        Platform.await(() -> later() && activity.videoDetailInfoLayout != null && row(activity, "r2") != null);
        View own = row(activity, "r1");
        // r1 has status 4 and belongs to the logged-in customer, so its row shows the 审核中 state
        // and the delete button.
        assertEquals("审核中", ((android.widget.TextView) own.findViewById(R.id.comment_status)).getText().toString());
        assertTrue(shown(own.findViewById(R.id.comment_status)) && shown(own.findViewById(R.id.comment_delete)));
        View other = row(activity, "r2");
        // r2 belongs to u9 and is published, so both views must be hidden on it, either on the
        // view itself or on a parent.
        assertFalse(shown(other.findViewById(R.id.comment_status)) || shown(other.findViewById(R.id.comment_delete)));
    }

    /** The comment's row as the list draws it. */
    static View row(LiveVideoDetailActivity activity, String commentId) {
        // The adapter may be null before the list is set up, and the loop guard handles that case.
        ListAdapter list = comments(activity);
        for (int i = 0; list != null && i < list.getCount(); i++) {
            // Items that are not CommentBean instances are skipped, so only comment rows are
            // matched by their id.
            if (list.getItem(i) instanceof CommentBean && commentId.equals(((CommentBean) list.getItem(i)).getCommentId())) {
                return list.getView(i, null, activity.videoDetailInfoLayout.commentListView);
            }
        }
        // Null means the comment is not listed yet, and the wait in
        // deleteShownOnlyOnOwnCommentUnderReview keeps polling on it.
        return null;
    }

    /** Whether the view and the row's views above it are all visible. */
    static boolean shown(View view) {
        // Walks up from the view through its parents and stops at the first view that is not
        // VISIBLE; a row built by getView has no parent above its root, so the walk ends there.
        for (; view != null; view = (View) view.getParent()) {
            if (view.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }
}
