package com.ixtalor.qingkcloud.mvc.subject;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.mvc.campaign.CampaignDetailActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.subject.view.SubjectRecommendBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exercises the subject screens against component 5, which holds subjects s1 and s2. s1 has groups
 * r1 and r2 with two items each. r2's second item is an image-text entry linked to an activity
 * page address. The tests open the list (as an activity and as the home page's tab), a subject's
 * detail with one bar per group, an item of a group, and the page listing one group. The helpers
 * count a grid's items and collect views of a type from a view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectTest extends Platform {

    private static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start("{'appComponent':[{'componentId':'5','componentName':'Subjects'}],"
                + "'subject':[{'subjectId':'s1','componentId':'5','subjectTitle':'Spring','subjectType':'pic','description':'About spring',"
                + "'list':[{'recomId':'r1','recomTitle':'Films','viewStyle':'1'},{'recomId':'r2','recomTitle':'Talks','viewStyle':'1'}]},"
                + "{'subjectId':'s2','componentId':'5','subjectTitle':'Summer','subjectType':'pic'}],"
                + "'recomContent':[{'recomId':'r1','programId':'n1','programName':'Film one','programType':'news'},"
                + "{'recomId':'r1','programId':'n2','programName':'Film two','programType':'news'},"
                + "{'recomId':'r2','programId':'n3','programName':'Talk one','programType':'news'},"
                + "{'recomId':'r2','programId':'i1','programName':'Live talk','programType':'imageText'}],"
                + "'activity':[{'activityId':'i1','title':'Live talk','platformUrl':'http://portal-a.example/live-talk'}]}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Returns -1 while the grid or its adapter is still missing, so a waiting condition can poll
     * it without a null check.
     */
    static int count(GridView grid) {
        return grid == null || grid.getAdapter() == null ? -1 : grid.getAdapter().getCount();
    }

    /**
     * Walks the tree depth-first and includes v itself, so views come back in layout order and the
     * first one found is the topmost.
     */
    static <V> List<V> find(View v, Class<V> type, List<V> into) {
        if (type.isInstance(v)) into.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, into);
        return into;
    }

    @Test
    public void listOpensTheDetail() throws Exception {
        Intent intent = new Intent().putExtra("componentId", "5").putExtra("targetName", "Subjects");
        SubjectListActivity list = Robolectric.buildActivity(SubjectListActivity.class, intent).setup().get();
        Platform.await(() -> count(list.gridView) == 2);
        // Position 1 is s2, the second subject seeded for component 5.
        list.gridView.performItemClick(null, 1, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("s2", detail.getStringExtra("subjectId"));

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The subjects tab keeps its fragment in a static field, which the next line reads.
        home.changeToFragment("jingcai", "5");   // the subjects tab of the home page
        Platform.await(() -> count(SubjectListFragment.subInstance.gridView) == 2);
    }

    @Test
    public void detailShowsItsGroups() throws Exception {
        Intent intent = new Intent().putExtra("subjectId", "s1").putExtra("pageType", "subject");
        SubjectDetailActivity page = Robolectric.buildActivity(SubjectDetailActivity.class, intent).setup().get();
        // The groups list is set once the subject has been loaded.
        Platform.await(() -> page.subjectSubGroupList != null);
        assertEquals("Spring", page.leftTitleTextView.getText().toString());
        List<SubjectRecommendBar> bars = new ArrayList<>();
        Platform.await(() -> {   // one bar per group
            // find appends, so the list is cleared before each poll.
            bars.clear();
            return find(page.getWindow().getDecorView(), SubjectRecommendBar.class, bars).size() == 2;
        });
        Platform.await(() -> bars.get(0).getAdapter().getCount() == 2 && bars.get(1).getAdapter().getCount() == 2);
    }

    /** A group's image-text item opens its page (CampaignDetailActivity by the newsPicDetail route). */
    @Test
    public void imageTextItemOpensItsPage() throws Exception {
        Intent intent = new Intent().putExtra("subjectId", "s1").putExtra("pageType", "subject");
        SubjectDetailActivity page = Robolectric.buildActivity(SubjectDetailActivity.class, intent).setup().get();
        List<GridView> grids = new ArrayList<>();
        Platform.await(() -> {
            grids.clear();
            // The second grid is group r2, which holds two items.
            return find(page.getWindow().getDecorView(), GridView.class, grids).size() == 2 && count(grids.get(1)) == 2;
        });
        // Position 1 of r2 is i1, the image-text item.
        grids.get(1).performItemClick(null, 1, 1);
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(CampaignDetailActivity.class.getName(), open.getComponent().getClassName());
        CampaignDetailActivity detail = Robolectric.buildActivity(CampaignDetailActivity.class, open).setup().get();
        android.webkit.WebView web = find(detail.getWindow().getDecorView(), android.webkit.WebView.class, new ArrayList<>()).get(0);
        // The page loads the seeded activity address with a query string appended.
        Platform.await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("http://portal-a.example/live-talk?"));
    }

    @Test
    public void moreListsOneGroup() throws Exception {
        Intent intent = new Intent().putExtra("recomId", "r1").putExtra("recomName", "Films");
        SubjectMoreActivity more = Robolectric.buildActivity(SubjectMoreActivity.class, intent).setup().get();
        // Group r1 holds the two "Film" items.
        Platform.await(() -> count(more.gridView) == 2);
        assertEquals("Films", more.mCenterTitleView.getText().toString());
    }
}
