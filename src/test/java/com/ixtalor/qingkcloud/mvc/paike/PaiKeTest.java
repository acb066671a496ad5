package com.ixtalor.qingkcloud.mvc.paike;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.google.gson.JsonObject;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.mvc.circle.CircleTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exercises the campaign screens against a seeded campaign s1 with 25 works and two comments on
 * work w1. Only w1 is deletable by the logged-in user. Covered are the campaign list, the detail
 * with its paged works, its hot/new tabs and join button, and a work's detail with likes and
 * deletion. The tests share one server whose records they change. The like-and-delete test turns
 * w1's likes to 1 and removes it, so the others read counts and positions from the server rather
 * than fixing them.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PaiKeTest extends Platform {

    static PlatformServer server;

    /** Campaign s1 with 25 works (w1 is the logged-in customer's own) and two comments on w1. */
    @BeforeClass
    public static void platform() throws Exception {
        // Replaces the seed's closing "]}" with the campaign, its two comments and the opening of
        // a "works" array; the loop below fills that array.
        StringBuilder s = new StringBuilder(CircleTest.seed().replaceAll("\\]\\}$", "],'snap':[{'snapId':'s1','snapTitle':'Spring','snapNum':'3',"
                + "'snapStatus':'processing','snapContent':'<p>rules</p>'}],'comment':[{'commentId':'m1','programId':'w1','programType':'works','content':'lovely'},"
                + "{'commentId':'m2','programId':'w1','programType':'works','content':'great'}],'works':["));
        for (int i = 1; i <= 25; i++) {
            // A comma goes before every entry but the first, and canDel is 1 only for w1.
            s.append(i > 1 ? "," : "").append("{'worksId':'w").append(i).append("','snapId':'s1','title':'Work ").append(i)
                    .append("','content':'garden','status':'publish','isLike':'false','likeNum':'0','canDel':'").append(i == 1 ? 1 : 0).append("'}");
        }
        // The final "]}" closes the works array and the seed object.
        server = Platform.start(s.append("]}").toString());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void campaignListOpensACampaign() throws Exception {
        PaiKeListActivity list = Robolectric.buildActivity(PaiKeListActivity.class, CircleTest.route("snapListPage")).setup().get();
        Platform.await(() -> list.gridView != null && list.gridView.getAdapter() != null && list.gridView.getAdapter().getCount() > 0);
        // Position 0 is the campaign s1, the only seeded campaign.
        list.gridView.performItemClick(null, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PaiKeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("s1", detail.getStringExtra("snapId"));
    }

    @Test
    public void campaignShowsWorksPagesTabsAndJoins() throws Exception {
        CircleTest.login();
        PaiKeDetailActivity detail = Robolectric.buildActivity(PaiKeDetailActivity.class, CircleTest.route("snapDetailPage", "snapId", "s1")).setup().get();
        TextView status = (TextView) detail.findViewById(R.id.pkDetail_statusView);
        Platform.await(() -> "进行中".equals(status.getText().toString()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the works list is asked for a second after the screen shows
        // The first page holds 20 of the works.
        Platform.await(() -> detail.adapter.getCount() == 20);
        // Loading more fetches the next page; with 25 works that is 20 + 5.
        detail.loadMoreData();
        Platform.await(() -> detail.adapter.getCount() == server.records("works").size());   // 25, or 24 once w1 is deleted
        // Switching to the new tab reloads from the first page, hence 20 again.
        detail.findViewById(R.id.pkDetail_newTextView).performClick();
        Platform.await(() -> detail.adapter.getCount() == 20);
        AdapterView<?> grid = (AdapterView<?>) detail.findViewById(R.id.pkDetail_listView);
        grid.performItemClick(null, 0, 0);
        Intent work = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorkDetailActivity.class.getName(), work.getComponent().getClassName());
        // The newest-first order puts the first stored works record at position 0.
        assertEquals(server.records("works").get(0).get("worksId").getAsString(), work.getStringExtra("worksId"));
        Thread.sleep(900);   // past the app's fast-click guard
        // Joining opens the posting screen for campaign s1.
        detail.findViewById(R.id.pkDetail_addButton).performClick();
        Intent join = shadowOf(detail).getNextStartedActivity();
        assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("s1", join.getStringExtra("snapId"));
    }

    /** The hot tab lists the most liked work first, the new tab the newest. */
    @Test
    public void hotAndNewTabsOrderTheWorks() throws Exception {
        // Whichever works sit at positions 2 and 3 of the shared records: w3 and w4, or w4 and w5
        // once w1 was deleted.
        JsonObject liked = server.records("works").get(2), newest = server.records("works").get(3);
        liked.addProperty("likeNum", "7");
        newest.addProperty("createTime", "2026-12-01 10:00:00");
        // The finally block restores both records, so later tests see every likeNum at 0 and no
        // createTime.
        try {
            PaiKeDetailActivity detail = Robolectric.buildActivity(PaiKeDetailActivity.class, CircleTest.route("snapDetailPage", "snapId", "s1")).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Platform.await(() -> detail.adapter.getCount() > 0);
            // Only this work has likes, so the hot tab must list it first.
            assertEquals(liked.get("worksId").getAsString(), detail.adapter.getItem(0).getWorksId());
            detail.findViewById(R.id.pkDetail_newTextView).performClick();
            Platform.await(() -> detail.adapter.getCount() > 0 && newest.get("worksId").getAsString().equals(detail.adapter.getItem(0).getWorksId()));
        } finally {
            liked.addProperty("likeNum", "0");
            newest.remove("createTime");
        }
    }

    @Test
    public void workShowsCommentsIsLikedOnceAndDeletedByItsAuthor() throws Exception {
        CircleTest.login();
        WorkDetailActivity work = Robolectric.buildActivity(WorkDetailActivity.class, CircleTest.route("worksDetailPage", "worksId", "w1")).setup().get();
        TextView title = (TextView) work.findViewById(R.id.works_titleView);
        // The comment list is looked up again on every poll, and at least the two seeded comments
        // must be shown.
        Platform.await(() -> "Work 1".equals(title.getText().toString()) && work.findViewById(R.id.workComment_listView) != null
                && ((AdapterView<?>) work.findViewById(R.id.workComment_listView)).getAdapter().getCount() >= 2);
        work.findViewById(R.id.works_lovePart).performClick();
        // w1 is the first works record while it exists; one like takes its likeNum from 0 to 1.
        Platform.await(() -> "1".equals(server.records("works").get(0).get("likeNum").getAsString()));
        work.findViewById(R.id.works_lovePart).performClick();
        // A second like on the same work is refused with a toast.
        assertEquals("您已添加过", ShadowToast.getTextOfLatestToast());
        work.findViewById(R.id.works_deletePart).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting w1 leaves 24 of the 25 works.
        Platform.await(() -> server.records("works").size() == 24);
        assertTrue(work.isFinishing());
    }
}
