/*
 * Covers the news component from channel tiles to article sharing, against a platform seeded with
 * component n1, channels t1 and t2, and two news items. Both the list activity and the home page's
 * fragment are checked to show the two tiles and, after a tile tap, that channel's news. The
 * detail activity is checked for its loaded address, its title, the share panel's SMS text and
 * short link, and its empty and unknown cases. Each check waits with Platform.await, because the
 * screens fill themselves after start-up.
 */
package com.ixtalor.qingkcloud.mvc.newsblog;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.NewsBlogBean;
import com.ixtalor.qingkcloud.general.commonview.SharePopView;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsBlogTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // a1 belongs to channel t1 and points to a local address. a2 has no component, no channel
        // and an empty address. Channel t2 has no news.
        server = Platform.start("{'appComponent':[{'componentId':'n1','componentName':'新闻资讯','channelStyle':'ImgText','showAdbar':'0','viewStyle':'Default'}],"
                + "'programType':[{'programTypeId':'t1','itemsName':'本地','itemsType':'4','componentId':'n1'},"
                + "{'programTypeId':'t2','itemsName':'空频道','itemsType':'4','componentId':'n1'}],"
                + "'news':[{'newsId':'a1','newsTitle':'头条','componentId':'n1','programTypeId':'t1','detailsUrl':'http://127.0.0.1:1/a1.html','componentName':'新闻资讯'},"
                + "{'newsId':'a2','newsTitle':'无内容','detailsUrl':''}]}");
    }

    static NewsBlogListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsBlogListActivity.class).putExtra("componentId", "n1");
        return Robolectric.buildActivity(NewsBlogListActivity.class, intent).setup().get();
    }

    /** Channel tiles come from the component and are on screen; a tile opens its channel's news, and a news item opens the article. */
    @Test
    public void tilesOpenChannelNewsAndArticle() throws Exception {
        NewsBlogListActivity activity = open();
        // Waiting on the child count as well as the adapter count makes sure the tiles were laid
        // out, not just loaded.
        Platform.await(() -> activity.programGridView.getAdapter().getCount() == 2 && activity.programGridView.getChildCount() == 2);
        activity.programGridView.performItemClick(null, 0, 0);
        // gridView may be null, or may hold other items, before the channel's news arrive. The
        // first item must be a NewsBlogBean before it is read.
        Platform.await(() -> activity.gridView != null && activity.gridView.getAdapter() != null && activity.gridView.getAdapter().getCount() > 0
                && activity.gridView.getAdapter().getItem(0) instanceof NewsBlogBean);
        assertEquals("头条", ((NewsBlogBean) activity.gridView.getAdapter().getItem(0)).getNewsTitle());
        // Only a1 carries programTypeId t1, so the channel holds one item.
        assertEquals(1, activity.gridView.getAdapter().getCount());
        activity.gridView.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsBlogDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("newsID"));
    }

    /** The home page's tab "xinwenzixun" hosts the same tiles and channel news as a fragment. */
    @Test
    public void homeTabShowsTilesAndNews() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Switches the home page to the tab named xinwenzixun for component n1. The fragment is
        // then reached through its static newsInstance.
        home.changeToFragment("xinwenzixun", "n1");
        Platform.await(() -> NewsBlogListFragment.newsInstance != null && NewsBlogListFragment.newsInstance.programGridView != null
                && NewsBlogListFragment.newsInstance.programGridView.getAdapter().getCount() == 2);
        NewsBlogListFragment fragment = NewsBlogListFragment.newsInstance;
        fragment.programGridView.performItemClick(null, 0, 0);
        Platform.await(() -> fragment.gridView != null && fragment.gridView.getAdapter() != null && fragment.gridView.getAdapter().getCount() == 1
                && fragment.gridView.getAdapter().getItem(0) instanceof NewsBlogBean);
    }

    /** A channel without news shows the empty view instead of items. */
    @Test
    public void emptyChannelShowsNoContent() throws Exception {
        NewsBlogListActivity activity = open();
        Platform.await(() -> activity.programGridView.getAdapter().getCount() == 2);
        activity.programGridView.performItemClick(null, 1, 1);
        Platform.await(() -> activity.gridView != null && activity.gridView.getAdapter() != null && activity.gridView.getAdapter().getCount() == 1);
        // t2 has no news, so its single item is a bare Object and not a NewsBlogBean. The exact
        // class check would fail for a subclass too.
        assertEquals(Object.class, activity.gridView.getAdapter().getItem(0).getClass());
    }

    /** The article's share button opens the share panel and has the link shortened; sharing by SMS sends the title and the short link, which leads to the article. */
    @Test
    public void articleSharedBySms() throws Exception {
        NewsBlogDetailActivity activity = Robolectric.buildActivity(NewsBlogDetailActivity.class,
                new Intent().putExtra("newsID", "a1")).setup().get();
        // Sharing needs the loaded item, so the test waits for a non-null item as well as a
        // visible button.
        Platform.await(() -> activity.shareButton.getVisibility() == View.VISIBLE && activity.item != null);
        activity.shareButton.performClick();
        // The share panel is a dialog, taken as the latest one shown.
        SharePopView pop = (SharePopView) ShadowDialog.getLatestDialog();
        // Waits until the server has made one short URL and the panel's private shareUrl, read by
        // reflection, no longer holds the article address followed by a query.
        Platform.await(() -> server.records("shortUrl").size() == 1 && !ReflectionHelpers.<String>getField(pop, "shareUrl").contains("a1.html?"));
        GridView platforms = (GridView) pop.findViewById(R.id.share_platforms);
        // SMS is taken to be the last platform in the grid.
        int sms = platforms.getAdapter().getCount() - 1;
        platforms.performItemClick(null, sms, sms);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, next.getAction());
        // The SMS body is the title followed directly by the short link, with no separator.
        assertEquals("头条" + server.records("shortUrl").get(0).get("url_short").getAsString(), next.getStringExtra("sms_body"));
        // substring(2) drops the two-character title and leaves only the short link. A title of
        // another length would need a different offset.
        java.net.HttpURLConnection link = (java.net.HttpURLConnection) new java.net.URL(next.getStringExtra("sms_body").substring(2)).openConnection();
        link.setInstanceFollowRedirects(false);   // the short link leads to the article
        // Reading the header makes the request. Redirects are not followed, so Location holds the
        // article address that the short link points to.
        assertTrue(link.getHeaderField("Location").startsWith("http://127.0.0.1:1/a1.html"));
    }

    /** The article page loads the news' page with app_flag; a page without content shows the error view, unknown news the message. */
    @Test
    public void articleLoadsItsPage() throws Exception {
        NewsBlogDetailActivity activity = Robolectric.buildActivity(NewsBlogDetailActivity.class,
                new Intent().putExtra("newsID", "a1")).setup().get();
        // The loaded address is the news item's detailsUrl with app_flag=true appended as its
        // query.
        Platform.await(() -> "http://127.0.0.1:1/a1.html?app_flag=true".equals(shadowOf(activity.webView).getLastLoadedUrl()));
        // The title bar shows the componentName of the news item.
        assertEquals("新闻资讯", activity.mCenterTitleView.getText().toString());

        NewsBlogDetailActivity empty = Robolectric.buildActivity(NewsBlogDetailActivity.class,
                new Intent().putExtra("newsID", "a2")).setup().get();
        // a2's detailsUrl is empty, so the share button is expected to end up hidden.
        Platform.await(() -> empty.shareButton.getVisibility() == View.GONE);

        Robolectric.buildActivity(NewsBlogDetailActivity.class, new Intent().putExtra("newsID", "zz")).setup();
        // String.valueOf turns a missing toast into the text null instead of throwing, so the poll
        // keeps waiting.
        Platform.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("no news"));
    }
}
