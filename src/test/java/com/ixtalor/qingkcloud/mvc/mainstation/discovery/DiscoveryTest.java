/*
 * Exercises the discovery screens against one seeded platform: a site directory whose categories
 * become tabs, a media account's page with its news and follow toggle, and the no-news and
 * unknown-account cases. The helpers share state in two places. The stored user_token, set by
 * login to the seeded session token, marks the user as logged in. The server's follow records are
 * read back by follow to see what a tap changed. Lists are checked only after await has polled
 * until the adapter reaches an expected count, because the screens fill their lists after
 * start-up.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Category;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ixtalor.qingkcloud.mvc.homepage.HomeTabsTest.awaitLaidOut;
import static com.ixtalor.qingkcloud.mvc.homepage.HomeTabsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // Each category owns one site. a2 is both the Radio site and an app with one news item. a3
        // is an app with no news, and a9 appears in no table.
        server = Platform.start("{'session':[{'token':'t1','customerId':'1'}],"
                + "'siteCategory':[{'categoryId':'c1','categoryTitle':'Government'},{'categoryId':'c2','categoryTitle':'Media'}],"
                + "'site':[{'categoryId':'c1','contentId':'a1','contentSite':'City hall','attentionStatus':'0'},"
                + "{'categoryId':'c2','contentId':'a2','contentSite':'Radio','attentionStatus':'0'}],"
                + "'zhuzhanApp':[{'appId':'a2','appName':'Radio','appDescription':'Music','fansCount':'12','newsCount':'1'},{'appId':'a3','appName':'Quiet'}],"
                + "'news':[{'newsId':'n1','newsTitle':'Radio story','appId':'a2'},{'newsId':'n2','newsTitle':'Hall story','appId':'a1'}]}");
    }

    /**
     * Marks the user as logged in by storing the token that the seeded session knows.
     */
    static void login() {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
    }

    /**
     * Polls until the list has an adapter holding exactly count items, then returns that adapter.
     * The null check comes first, so getCount is never called before the adapter is set.
     */
    static ListAdapter await(ListView list, int count) throws Exception {
        Platform.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list.getAdapter();
    }

    /**
     * Returns the attentionStatus of the first follow record whose attentionId equals id, or null
     * when the server holds none for it yet.
     */
    static String follow(String id) {
        return server.records("follow").stream().filter(r -> id.equals(r.get("attentionId").getAsString()))
                .map(r -> r.get("attentionStatus").getAsString()).findFirst().orElse(null);
    }

    /** Site directory: categories as tabs, their accounts, follow, and an account opens its page. */
    @Test
    public void siteNavigation() throws Exception {
        login();
        SiteNavigationListActivity site = Robolectric.buildActivity(SiteNavigationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SiteNavigationListActivity.class)).setup().get();
        ListView list = (ListView) site.findViewById(R.id.site_listView);
        // Only City hall shows at first, the site of category c1, so the first tab is the one
        // selected on open.
        assertEquals("City hall", ((Category) await(list, 1).getItem(0)).getContentSite());
        RecyclerView tabs = (RecyclerView) site.findViewById(R.id.site_tabRecyclerView);
        // A tab's view holder exists only after the RecyclerView has laid out. That is why the
        // test waits before clicking position 1, the Media category.
        awaitLaidOut(() -> tabs.findViewHolderForAdapterPosition(1) != null);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        Platform.await(() -> "Radio".equals(((Category) list.getAdapter().getItem(0)).getContentSite()));
        // The row view is built straight from the adapter to reach its follow control. a2 is
        // Radio's contentId, so its follow record should turn to 1.
        list.getAdapter().getView(0, null, list).findViewById(R.id.site_followLayout).performClick();
        Platform.await(() -> "1".equals(follow("a2")));
        // A null view still fires the list's item listener for position 0, which should start
        // AppInfoActivity with the row's id.
        list.performItemClick(null, 0, 0);
        Intent open = shadowOf(site).getNextStartedActivity();
        assertEquals(AppInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("a2", open.getStringExtra("appInfoId"));
    }

    /** A media account's page: its name and news; follow and unfollow; not logged in, follow opens the login page. */
    @Test
    public void appInfo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppInfoActivity.class).putExtra("appInfoId", "a2");
        AppInfoActivity app = Robolectric.buildActivity(AppInfoActivity.class, intent).setup().get();
        ListView list = (ListView) app.findViewById(R.id.info_listView);
        // shown searches the window's views for the text, here the account name.
        Platform.await(() -> shown(app.getWindow().getDecorView(), "Radio") != null);
        // The list holds two rows for one news item, with Radio story at index 1, so index 0 holds
        // something placed before the news.
        assertEquals("Radio story", ((NewsBlogBean) await(list, 2).getItem(1)).getNewsTitle());
        View followButton = app.findViewById(R.id.info_followLayout);
        // With no stored token, the follow tap starts the login page instead of changing a follow
        // record.
        followButton.performClick();
        assertEquals("com.ixtalor.qingkcloud.mvc.login.LoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        login();
        followButton.performClick();
        // After logging in, the same tap follows. The label change is awaited before the server
        // record is checked.
        Platform.await(() -> shown(app.getWindow().getDecorView(), "已关注") != null);
        assertEquals("1", follow("a2"));
        // Waits over a second between the follow and unfollow taps. The unfollow is checked only
        // through the record going back to 0.
        Thread.sleep(1100);
        followButton.performClick();
        Platform.await(() -> "0".equals(follow("a2")));
    }

    /** An account without news shows the no-content item; one the platform does not know shows the error page. */
    @Test
    public void accountWithoutNewsOrUnknown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppInfoActivity.class).putExtra("appInfoId", "a3");
        AppInfoActivity quiet = Robolectric.buildActivity(AppInfoActivity.class, intent).setup().get();
        ListView list = (ListView) quiet.findViewById(R.id.info_listView);
        Platform.await(() -> shown(quiet.getWindow().getDecorView(), "Quiet") != null);
        // a3 has no news, yet the list still holds two rows. The second one has no title and is
        // the no-content item.
        assertEquals(null, ((NewsBlogBean) await(list, 2).getItem(1)).getNewsTitle());
        // Reuses the same intent with the extra replaced by a9, an id that no seeded table
        // contains.
        AppInfoActivity unknown = Robolectric.buildActivity(AppInfoActivity.class, intent.putExtra("appInfoId", "a9")).setup().get();
        Platform.await(() -> unknown.findViewById(R.id.appDetail_errorLayout).getVisibility() == View.VISIBLE);
    }
}
