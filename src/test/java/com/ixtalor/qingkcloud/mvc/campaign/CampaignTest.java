/*
 * Tests activity and lottery pages, both of which render in CampaignDetailActivity and are told
 * apart by a pageType extra. Component 7 holds activity a1, which has a page URL and share text,
 * and activity a2, which has neither. Component 8 holds lotteries l1, which has a URL, and l2. The
 * detail tests check the URL the page builds, where app parameters are joined with ? or &
 * depending on whether the seeded URL already has a query. The list tests open LotteryListActivity
 * or HomePageActivity tabs, tap the first item and inspect the started Intent.
 */
package com.ixtalor.qingkcloud.mvc.campaign;

import android.content.Intent;
import android.view.View;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.lottery.LotteryListActivity;
import com.ixtalor.qingkcloud.mvc.lottery.LotteryListFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CampaignTest extends Platform {

    private static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start("{'appComponent':[{'componentId':'8','componentName':'Lotteries'},{'componentId':'7','componentName':'Activities'}],"
                + "'activity':[{'activityId':'a1','componentId':'7','title':'Vote now','platformUrl':'http://portal-a.example/vote','shareContent':'Come'},"
                + "{'activityId':'a2','componentId':'7','title':'Empty'}],"
                + "'lottery':[{'lotteryId':'l1','componentId':'8','title':'Spin','programType':'lottery','platformUrl':'http://portal-a.example/spin?x=1'},"
                + "{'lotteryId':'l2','componentId':'8','title':'Egg','programType':'egg'}]}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Builds the detail screen directly from an Intent carrying the id under activityId and the
     * given pageType, without going through a list.
     */
    static CampaignDetailActivity open(String id, String pageType) {
        Intent intent = new Intent().putExtra("activityId", id).putExtra("pageType", pageType);
        return Robolectric.buildActivity(CampaignDetailActivity.class, intent).setup().get();
    }

    @Test
    public void activityPageLoadsItsUrlAndCloses() throws Exception {
        CampaignDetailActivity page = open("a1", "campaignDetail");
        Platform.await(() -> !page.temContentString.isEmpty());
        // The seeded a1 URL has no query, so the appended parameters begin with ?; in the lottery
        // test the existing ?x=1 makes them begin with & instead.
        assertEquals("http://portal-a.example/vote?app_flag=true&app_v=5.2.0.1", page.temContentString);
        assertEquals("Vote now", page.mLeftTitleView.getText().toString());
        assertEquals("Come", page.shareContent);
        // Waits until the web view has loaded exactly the built URL, so the close click happens
        // after loading.
        Platform.await(() -> page.temContentString.equals(shadowOf(page.webView).getLastLoadedUrl()));
        page.closeButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anActivityWithoutPageShowsNoContent() throws Exception {
        CampaignDetailActivity page = open("a2", "campaignDetail");
        // a2 has no platformUrl; the page is expected to hide its share button and leave the
        // content string empty.
        Platform.await(() -> page.shareButton.getVisibility() == View.GONE);
        assertEquals("", page.temContentString);
    }

    @Test
    public void lotteryListOpensTheLotteryPage() throws Exception {
        Intent intent = new Intent().putExtra("componentId", "8").putExtra("targetName", "Lotteries");
        LotteryListActivity list = Robolectric.buildActivity(LotteryListActivity.class, intent).setup().get();
        // Both lotteries of component 8 are listed, including l2, which has no URL.
        Platform.await(() -> list.gridView.getAdapter() != null && list.gridView.getAdapter().getCount() == 2);
        list.gridView.performItemClick(null, 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CampaignDetailActivity.class.getName(), next.getComponent().getClassName());
        // The lottery list opens the same detail screen, but with pageType lotteryDetailPage
        // instead of campaignDetail.
        assertEquals("lotteryDetailPage", next.getStringExtra("pageType"));
        CampaignDetailActivity page = Robolectric.buildActivity(CampaignDetailActivity.class, next).setup().get();
        Platform.await(() -> !page.temContentString.isEmpty());
        assertEquals("http://portal-a.example/spin?x=1&app_flag=true&app_v=5.2.0.1", page.temContentString);
    }

    @Test
    public void homePageTabsListActivitiesAndLotteries() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The tab fragments are reached through their static instance fields; count guards the
        // waits against a null grid or adapter while the fragment is still being created.
        home.changeToFragment("huodongzhuanqu", "7");
        Platform.await(() -> count(CampainListFragment.camInstance.gridView) == 2);
        CampainListFragment.camInstance.gridView.performItemClick(null, 0, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("campaignDetail", next.getStringExtra("pageType"));
        assertEquals("a1", next.getStringExtra("activityId"));
        home.changeToFragment("choujiang", "8");
        Platform.await(() -> count(LotteryListFragment.lotInstance.gridView) == 2);
    }

    /**
     * Returns -1 when the grid or its adapter is missing; no wait compares against -1, so such a
     * wait keeps polling instead of throwing.
     */
    static int count(android.widget.GridView grid) {
        return grid == null || grid.getAdapter() == null ? -1 : grid.getAdapter().getCount();
    }
}
