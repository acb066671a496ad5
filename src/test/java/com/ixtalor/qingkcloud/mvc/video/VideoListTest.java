package com.ixtalor.qingkcloud.mvc.video;

import android.content.Intent;
import android.widget.AdapterView;

import com.andview.refreshview.XRefreshView;
import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        StringBuilder columns = new StringBuilder();
        // Columns 1 to 22 go to channel ch1 and 23 to 25 to ch2. The tests count on this: ch1
        // shows a first page of 20, then 22 after one load of more, and ch2 shows 3, starting with
        // 栏目23.
        for (int i = 1; i <= 25; i++) {
            columns.append(",{'videoId':'v").append(i).append("','columnId':'col").append(i)
                    .append("','columnName':'栏目").append(i).append("','channelId':'").append(i <= 22 ? "ch1" : "ch2").append("'}");
        }
        // Component c1 has four channels, so the all-channels grid can open. Component c2 has a
        // single itemsType 6 channel, k1, with the one video cv1.
        server = Platform.start("{'appComponent':[{'componentId':'c1','componentName':'电视点播','channelStyle':'PureText','showAdbar':'0','viewStyle':'Default'},"
                + "{'componentId':'c2','componentName':'分类视频','channelStyle':'PureText','showAdbar':'0','viewStyle':'Default'}],"
                + "'programType':[{'programTypeId':'ch1','itemsName':'新闻','itemsType':'2','componentId':'c1'},{'programTypeId':'ch2','itemsName':'综艺','itemsType':'2','componentId':'c1'},"
                + "{'programTypeId':'ch3','itemsName':'体育','itemsType':'2','componentId':'c1'},{'programTypeId':'ch4','itemsName':'少儿','itemsType':'2','componentId':'c1'},"
                + "{'programTypeId':'k1','itemsName':'电影','itemsType':'6','componentId':'c2'}],"
                + "'videoColumn':[" + columns.substring(1) + "],"
                + "'video':[{'videoId':'cv1','videoName':'大片','channelId':'k1'}]}");
    }

    /**
     * Runs posted main-thread work for 100 ms on every poll. Passes only when the adapter holds
     * exactly count items and item 0 is a VideoBean.
     */
    static boolean items(AdapterView<?> grid, int count) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() == count && grid.getAdapter().getItem(0) instanceof VideoBean;
    }

    /** The column list from the home page's route: first page (rows on screen under the tabs), more on pull-up, a refresh, the channel tabs, an item opens the VOD detail. */
    @Test
    public void columnListPagesTabsAndOpensDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("componentId", "c1").putExtra("targetName", "电视点播");
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        // Also waits for child views, so the first page must be laid out on screen and not only be
        // in the adapter.
        Platform.await(() -> items(activity.gridView, 20) && activity.gridView.getChildCount() > 0);
        // loadMore(boolean) is private in XRefreshView, so renaming it or changing its parameter
        // breaks this test.
        Method more = XRefreshView.class.getDeclaredMethod("loadMore", boolean.class);
        more.setAccessible(true);
        // false means not silent, the same call a pull-up past the footer makes.
        more.invoke(activity.xRefreshView, false);
        Platform.await(() -> items(activity.gridView, 22));
        activity.xRefreshView.startRefresh();
        // A refresh goes back to the first page of 20.
        Platform.await(() -> items(activity.gridView, 20));

        activity.viewPager.setCurrentItem(1);
        // Tab 1 is ch2, whose three columns are 23 to 25.
        Platform.await(() -> items(activity.gridView, 3));
        assertEquals("栏目23", ((VideoBean) activity.gridView.getAdapter().getItem(0)).getColumnName());
        // Position 0 with a null view and id 0. The assertions below expect columnId v23 as
        // videoID and "video" as videoType.
        activity.gridView.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v23", next.getStringExtra("videoID"));
        assertEquals("video", next.getStringExtra("videoType"));
        activity.channelMore.performClick();   // more than 3 channels: the all-channels grid opens on screen
        Platform.await(() -> activity.findViewById(R.id.channelGridView).getHeight() > 0);
    }

    /** A failed request shows the error view; its reload button loads the list once the platform answers. */
    @Test
    public void failedRequestShowsErrorAndReloads() throws Exception {
        // Port 1 on loopback has no listener, so the request fails at once. This test's own setup
        // uses the property, so it is set before the activity is built.
        System.setProperty("qingk.api.url", "http://127.0.0.1:1/jkplatform/v1/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("componentId", "c1");
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        // load_img is looked for inside baseListLayout, so the wait ends only once the error view
        // is shown there.
        Platform.await(() -> activity.baseListLayout.findViewById(R.id.load_img) != null);
        // Must be reset before the click so the reload reaches the fixture. It also keeps later
        // tests in this JVM on the fixture.
        System.setProperty("qingk.api.url", server.getUrl());
        activity.baseListLayout.findViewById(R.id.load_img).performClick();
        Platform.await(() -> items(activity.gridView, 20));
    }

    /** The category video list shows its channel's videos and opens them as categoryVideo. */
    @Test
    public void categoryListOpensCategoryDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryVideoListActivity.class).putExtra("componentId", "c2");
        CategoryVideoListActivity activity = Robolectric.buildActivity(CategoryVideoListActivity.class, intent).setup().get();
        Platform.await(() -> items(activity.gridView, 1));
        activity.gridView.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Category items are passed as categoryVideoID and "categoryVideo", not as videoID and
        // "video".
        assertEquals("cv1", next.getStringExtra("categoryVideoID"));
        assertEquals("categoryVideo", next.getStringExtra("videoType"));
    }

    /** The home page's tab "dianshidian" hosts the column list as a fragment. */
    @Test
    public void homeTabShowsColumnList() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.changeToFragment("dianshidian", "c1");
        // videoInstance is static and is null until the fragment exists, so it is checked before
        // its grid.
        Platform.await(() -> VideoListFragment.videoInstance != null && items(VideoListFragment.videoInstance.gridView, 20));
    }
}
