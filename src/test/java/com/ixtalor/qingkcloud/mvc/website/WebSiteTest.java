package com.ixtalor.qingkcloud.mvc.website;

import android.content.Intent;
import android.widget.GridView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.convenience.ConvenServiceActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.integration.IntegrtionListActivity;
import com.ixtalor.qingkcloud.mvc.integration.IntegrtionListFragment;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

import java.net.URLDecoder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web sites, the group's convergence grid and the convenience services: icon grids that open web pages. */
@RunWith(RobolectricTestRunner.class)
public class WebSiteTest extends Platform {

    private static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // Component 9 has two web sites and two itemsType 7 channels: p1 with two integrations and
        // p2 with one. Services exist for components 4 (two) and 3 (one), so a count of 2 shows
        // they are filtered by component. Only component 4 has a detail, and it opens its inPath
        // as a web page.
        server = Platform.start("{'appComponent':[{'componentId':'9','componentName':'Group'}],"
                + "'webSite':[{'componentId':'9','webSiteName':'Portal','webUrl':'http://portal-b.example/'},{'componentId':'9','webSiteName':'Mail','webUrl':'http://mail.example/'}],"
                + "'programType':[{'programTypeId':'p1','componentId':'9','itemsType':'7','itemsName':'Papers'},{'programTypeId':'p2','componentId':'9','itemsType':'7','itemsName':'TV'}],"
                + "'integration':[{'programTypeId':'p1','webSiteName':'Daily','webUrl':'http://daily.example/'},"
                + "{'programTypeId':'p1','webSiteName':'Evening','webUrl':'http://evening.example/'},{'programTypeId':'p2','webSiteName':'One','webUrl':'http://one.example/'}],"
                + "'thirdParty':[{'componentId':'4','thirdPartyName':'Water bill'},{'componentId':'4','thirdPartyName':'Bus'},{'componentId':'3','thirdPartyName':'Other'}],"
                + "'thirdPartyDetail':[{'componentId':'4','result':'ok','message':'','obj':{'inPath':'http://bus.example/pay','serviceType':'web','needLogin':'false'}}]}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Returns -1 while there is no grid or adapter, so an expected count is never met by mistake
     * before loading.
     */
    static int count(GridView grid) {
        return grid == null || grid.getAdapter() == null ? -1 : grid.getAdapter().getCount();
    }

    /**
     * Clicks position 0 with a null view and returns the next activity started, or null if the
     * click started none.
     */
    static Intent clickFirst(BaseListActivity list) {
        list.gridView.performItemClick(null, 0, 0);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void webSitesOpenTheirPage() throws Exception {
        WebSiteActivity list = Robolectric.buildActivity(WebSiteActivity.class, new Intent().putExtra("componentId", "9")).setup().get();
        Platform.await(() -> count(list.gridView) == 2);
        Intent web = clickFirst(list);
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // Checked with contains because the extra may be encoded or carry more than the bare
        // webUrl.
        assertTrue(web.getStringExtra("url").contains("portal-b.example"));
    }

    @Test
    public void groupGridShowsTheFirstChannel() throws Exception {
        IntegrtionListActivity list = Robolectric.buildActivity(IntegrtionListActivity.class, new Intent().putExtra("componentId", "9")).setup().get();
        // 2 counts only p1's integrations, which shows that the first channel is the one selected.
        Platform.await(() -> count(list.gridView) == 2);
        assertTrue(clickFirst(list).getStringExtra("url").contains("daily.example"));

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.changeToFragment("juhe", "9");   // the same grid as a tab of the home page
        Platform.await(() -> count(IntegrtionListFragment.inteInstance.gridView) == 2);
    }

    @Test
    public void servicesOpenThroughTheWebPage() throws Exception {
        Intent intent = new Intent().putExtra("componentId", "4").putExtra("targetName", "Services");
        ConvenServiceActivity grid = Robolectric.buildActivity(ConvenServiceActivity.class, intent).setup().get();
        GridView services = (GridView) grid.findViewById(R.id.convernservice_gridView);
        // 2 because the component 3 service is filtered out.
        Platform.await(() -> count(services) == 2);
        assertEquals("Services", grid.mCenterTitleView.getText().toString());
        // Position 1 is "Bus", the service that has a detail.
        services.performItemClick(null, 1, 0);
        Intent web = shadowOf(grid).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("facilitateList", web.getStringExtra("web_page_style"));
        assertEquals("Bus", web.getStringExtra("web_title"));
        // A facilitateList page does not load a page of its own. It fetches the service detail and
        // then starts a page for the service's inPath.
        CommonWebActivity service = Robolectric.buildActivity(CommonWebActivity.class, web).setup().get();
        // A one-element array, because the lambda can only assign into an effectively final local.
        // It holds the intent that ended the wait.
        Intent[] opened = new Intent[1];
        Platform.await(() -> (opened[0] = shadowOf(service).getNextStartedActivity()) != null);
        // The url extra is URL-encoded, with a token query appended to inPath, so it is decoded
        // before the prefix check.
        assertTrue(URLDecoder.decode(opened[0].getStringExtra("url"), "UTF-8").startsWith("http://bus.example/pay?token="));
    }
}
