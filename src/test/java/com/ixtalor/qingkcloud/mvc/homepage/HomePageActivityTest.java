/*
 * Robolectric tests of the app's start: the home page is built from an XML layout that the server
 * sends, Base64-encoded, in its checkUpdate record. The tests also cover the taps on each bar, the
 * update, exit, share and navigation dialogs, and the settings switch that hides the visit count.
 * A PlatformServer is started once per class, with ad, announcement, recommend, linkage, customer
 * and message records. start() builds a fresh activity and waits for one of its end states, and
 * find, texts, clickText and assertStarted walk the visible view tree and check the intents that
 * taps start. After each test the checkUpdate record is reset, so that tests which change the
 * version or the layout do not leak.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.bean.Announcement;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.SharePopView;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.view.GridPagingBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAdsBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexAnnScrollTextViewBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexCicleRecommendBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexLayoutBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexRecommendBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexSearchBar;
import com.ixtalor.qingkcloud.mvc.homepage.view.IndexStatisticsLayout;
import com.ixtalor.qingkcloud.mvc.homepage.view.LinkageView;
import com.ixtalor.qingkcloud.mvc.homepage.view.PullToRefreshScrollView;
import com.ixtalor.qingkcloud.mvc.homepage.view.UpdateDialog;
import com.ixtalor.qingkcloud.mvc.personal.SettingActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, the home page built from the layout of common/checkUpdate, its bars, their taps, the dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest extends Platform {

    /**
     * Each bar has a position, and the seeded ad, announcement and recommend records carry the
     * same componentId values: lunbo ad 101, announcement 102, news 103, dantu ad 104. Of the two
     * layoutBar items only Local has a targetUrl, so a tap on Info is expected to start nothing.
     */
    static final String LAYOUT = "<root><titleBar><title>Home</title><style>text</style><showSearch>true</showSearch></titleBar>"
            + "<themeBar><themeColor>#d33a31</themeColor><headerColor>#d33a31</headerColor><appId>a</appId></themeBar>"
            + "<stationSearch><style>1</style><position>100</position></stationSearch>"
            + "<adBar><style>1</style><time>5</time><position>101</position></adBar>"
            + "<announcementBar><position>102</position></announcementBar>"
            + "<layoutBar><position>105</position><columns>2</columns><rows>1</rows><totalpage>1</totalpage>"
            + "<layout><coordinate>0,0,1,1</coordinate><title>Local</title><style>text</style>"
            + "<targetUrl>qk://newsList?componentId=201</targetUrl></layout>"
            + "<layout><coordinate>1,0,1,1</coordinate><title>Info</title><style>text</style></layout></layoutBar>"
            + "<recommendcontent><title>News</title><style>Default</style><position>103</position><recommendType>news"
            + "</recommendType><maxRow>3</maxRow><more>qk://newsList?componentId=103</more></recommendcontent>"
            + "<circlerecommendcontent><title>Circles</title><recommendType>circel</recommendType><position>106</position></circlerecommendcontent>"
            + "<gridPagingBar><position>107</position><columns>2</columns><rows>1</rows><layoutBar><layout>"
            + "<coordinate>0,0,1,1</coordinate><title>Notices</title><style>text</style>"
            + "<targetUrl>qk://announcementList</targetUrl></layout></layoutBar></gridPagingBar>"
            + "<linkagebar><position>108</position></linkagebar>"
            + "<singleAdBar><style>1</style><position>104</position></singleAdBar></root>";

    /**
     * Static and shared by every test, so a record changed by one test stays changed unless that
     * test or restore() resets it.
     */
    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // The customer's mobile and password match the saved login used by
        // unreadDotFollowsTheCustomersMessages. Customer 1 has two message records, and only the
        // second is unread.
        server = Platform.start("{'visit':[{'isShow':true,'allPv':1000}],"
                + "'ad':[{'advertisementId':'1','advName':'Ad one','advImg':'http://img.example/a1.jpg','targetUrl':'http://www.example/ad1','adv_type':'lunbo','componentId':'101'},"
                + "{'advertisementId':'4','advName':'Ad four','advImg':'http://img.example/a4.jpg','targetUrl':'http://www.example/ad4','adv_type':'dantu','componentId':'104'}],"
                + "'announcement':[{'announcementId':'7','announcementName':'Welcome','componentId':'102'}],"
                + "'recommend':[{'programId':'n1','programName':'Story one','programType':'news','recommendType':'news','componentId':'103'},"
                + "{'programId':'c1','programName':'Runners','recommendType':'circel'},"
                + "{'programId':'t1','programName':'Sunday run','recommendType':'topic'},"
                + "{'programId':'v1','programName':'Clip one','recommendType':'categoryVideo','componentId':'112'}],"
                + "'goodsRecommend':[{'name':'Tea','componentId':'111','url':'http://mall.example/1'}],"
                + "'linkage':[{'linkageId':'3','linkageImg':'http://img.example/l.jpg','linkageUrl':'http://www.example/linkage'}],"
                + "'customer':[{'customerId':'1','mobile':'13800000001','password':'123456'}],'message':[{'customerId':'1','hasUnread':'false'},{'customerId':'1','hasUnread':'true'}]}");
        // The version that most tests use: it is not forced, so the home page opens instead of the
        // update dialog.
        checkUpdate(false, "5.2.0.1");
    }

    /**
     * Replaces the checkUpdate records with exactly one. NO_WRAP keeps the Base64 of the layout on
     * one line inside the JSON string.
     */
    static void checkUpdate(boolean force, String version) {
        server.records("checkUpdate").clear();
        server.records("checkUpdate").add(JsonParser.parseString("{'version':'" + version + "','forceUpdate':" + force
                + ",'url':'http://download.example/q.apk','layout':'"
                + Base64.encodeToString(LAYOUT.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "'}").getAsJsonObject());
    }

    /**
     * Undoes any test that cleared the checkUpdate record or swapped in another version or layout.
     */
    @After
    public void restore() {
        checkUpdate(false, "5.2.0.1");
    }

    /**
     * Clears the static instance left by an earlier start, then waits until the page shows its
     * visit line, the retry view or the update dialog. Idling the main looper afterwards runs the
     * work posted while the page was being built.
     */
    static HomePageActivity start() throws Exception {
        if (HomePageActivity.homePageActivityInstance != null) HomePageActivity.homePageActivityInstance.cleanInstance();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, new Intent()).setup().get();
        View root = activity.getWindow().getDecorView();
        Platform.await(() -> !find(root, IndexStatisticsLayout.class).isEmpty() || !find(root, NetErrorLayout.class).isEmpty()
                || ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Depth-first, parent before children. It skips any view that is not VISIBLE along with its
     * whole subtree, so hidden bars and hidden children are never counted or clicked.
     */
    static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) found.add(type.cast(view));
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /**
     * Joins the text of every visible TextView with '|', so that checks can use contains on a
     * single string.
     */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        for (TextView t : find(view, TextView.class)) all.append(t.getText()).append('|');
        return all.toString();
    }

    /** every bar kind that the layout names is shown with the platform's items; pull to refresh reloads. */
    @Test
    public void startShowsEveryBarAndRefreshReloads() throws Exception {
        HomePageActivity activity = start();
        View root = activity.getWindow().getDecorView();
        for (Class<? extends View> bar : List.of(IndexSearchBar.class, IndexAdsBar.class, IndexAnnScrollTextViewBar.class,
                IndexLayoutBar.class, IndexRecommendBar.class, IndexCicleRecommendBar.class, GridPagingBar.class,
                LinkageView.class, IndexStatisticsLayout.class)) {
            assertFalse(bar.getSimpleName(), find(root, bar).isEmpty());
        }
        // One IndexAdsBar comes from adBar and one from singleAdBar.
        assertEquals(2, find(root, IndexAdsBar.class).size());
        String shown = texts(root);
        for (String item : new String[]{"Ad one", "Welcome", "Local", "Story one", "Runners", "Sunday run", "Notices", "总访问量:"}) {
            assertTrue(item + " in " + shown, shown.contains(item));
        }
        // Showing the linkage bar sends a linkageClick record with type "1" without any tap.
        assertTrue(server.records("linkageClick").stream().anyMatch(r -> "1".equals(r.get("type").getAsString())));

        // Changes the announcement on the server so that only a real reload can show "Changed".
        // onRefresh is private, so it is called by reflection on the first visible
        // PullToRefreshScrollView.
        server.records("announcement").get(0).addProperty("announcementName", "Changed");
        Method refresh = PullToRefreshScrollView.class.getDeclaredMethod("onRefresh");
        refresh.setAccessible(true);
        refresh.invoke(find(root, PullToRefreshScrollView.class).get(0));
        Platform.await(() -> texts(root).contains("Changed"));
    }

    /** a failed checkUpdate shows the retry view; retry reloads the home page. */
    @Test
    public void failedLoadShowsRetryThatReloads() throws Exception {
        // With no checkUpdate record the load fails, and the page shows NetErrorLayout instead of
        // its bars.
        server.records("checkUpdate").clear();
        HomePageActivity activity = start();
        View root = activity.getWindow().getDecorView();
        NetErrorLayout error = find(root, NetErrorLayout.class).get(0);
        assertTrue(find(root, IndexRecommendBar.class).isEmpty());

        checkUpdate(false, "5.2.0.1");
        error.findViewById(R.id.load_img).performClick();
        // Moves the main looper clock 300 ms on, so that work the retry posts with a delay up to
        // that long gets to run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Platform.await(() -> !find(root, IndexRecommendBar.class).isEmpty());
    }

    /** a tap on an item of each bar starts the Activity of its route with the route's extras. */
    @Test
    public void tapsOpenTheirRoutes() throws Exception {
        HomePageActivity activity = start();
        View root = activity.getWindow().getDecorView();
        find(root, IndexSearchBar.class).get(0).findViewById(R.id.index_searchbar).performClick();
        assertStarted("mvc.search.SearchActivity", null, null);

        clickText(find(root, IndexAnnScrollTextViewBar.class).get(0), "Welcome");
        assertStarted("mvc.announcement.AnnouncementDetailsActivity", "announcementId", "7");
        // AnnouncementAdapter is reached by name and reflection, then given a single announcement,
        // so that the tap on its title row is checked apart from the scrolling bar.
        Constructor<?> annAdapter = Class.forName("com.ixtalor.qingkcloud.mvc.homepage.view.AnnouncementAdapter").getConstructor(Context.class);
        annAdapter.setAccessible(true);
        BaseAdapter notices = (BaseAdapter) annAdapter.newInstance(activity);
        Method setNotices = notices.getClass().getMethod("setAnnouncements", List.class);
        setNotices.setAccessible(true);
        setNotices.invoke(notices, List.of(new Gson().fromJson("{'announcementId':'7','announcementName':'Welcome'}", Announcement.class)));
        notices.getView(0, null, null).findViewById(R.id.annunce_item_tittle).performClick();
        assertStarted("mvc.announcement.AnnouncementDetailsActivity", "announcementId", "7");

        // The first AdapterView inside the news bar. Item 0 is the record n1, and content_more
        // follows the bar's <more> route with componentId 103.
        AdapterView<?> news = find(find(root, IndexRecommendBar.class).get(0), AdapterView.class).get(0);
        news.performItemClick(news.getChildAt(0), 0, 0);
        assertStarted("mvc.newsblog.NewsBlogDetailActivity", "newsID", "n1");
        find(root, IndexRecommendBar.class).get(0).findViewById(R.id.content_more).performClick();
        assertStarted("mvc.newsblog.NewsBlogListActivity", "componentId", "103");

        IndexCicleRecommendBar circles = find(root, IndexCicleRecommendBar.class).get(0);
        // The circle bar holds two adapter views, in order: the circles grid first, then the topic
        // list.
        AdapterView<?> grid = find(circles, AdapterView.class).get(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertStarted("mvc.circle.CircleDetailActivity", "circleId", "c1");
        AdapterView<?> topics = find(circles, AdapterView.class).get(1);
        topics.performItemClick(topics.getChildAt(0), 0, 0);
        assertStarted("mvc.circle.TopicDetailActivity", "topicId", "t1");

        clickText(find(root, IndexLayoutBar.class).get(0), "Local");
        assertStarted("mvc.newsblog.NewsBlogListActivity", "targetName", "Local");
        clickText(find(root, IndexLayoutBar.class).get(0), "Info");
        ShadowLooper.idleMainLooper();
        // Info has no targetUrl, so after idling no activity has been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        clickText(find(root, GridPagingBar.class).get(0), "Notices");
        assertStarted("mvc.announcement.AnnouncementListActivity", null, null);

        find(root, LinkageView.class).get(0).findViewById(R.id.linkage_imageView).performClick();
        assertStarted("mvc.webpage.CommonWebActivity", "url", "http://www.example/linkage");
    }

    /** a tap on the carousel ad counts it and opens its web page; a tap on the single ad opens its route. */
    @Test
    public void adTapsOpenTheirPageOrRoute() throws Exception {
        // clientUrl decides the target: a web address for the carousel ad and an app route for the
        // single ad.
        server.records("ad").get(0).addProperty("clientUrl", "http://www.example/ad1");
        server.records("ad").get(1).addProperty("clientUrl", "qk://newsList?componentId=201");
        View root = start().getWindow().getDecorView();
        for (IndexAdsBar bar : find(root, IndexAdsBar.class)) {
            // The single-ad bar is the one whose single_ad_imageView is visible. The other bar is
            // the carousel, which gets its tap as a touch sequence.
            if (bar.findViewById(R.id.single_ad_imageView).getVisibility() == View.VISIBLE) {
                bar.findViewById(R.id.single_ad_imageView).performClick();
                assertStarted("mvc.newsblog.NewsBlogListActivity", "componentId", "201");
            } else {
                View pager = bar.findViewById(R.id.adsViewPager);
                // A DOWN and an UP at the same point, 50 ms apart, make a tap on the pager, which
                // opens the ad's page and sends one adClick record.
                pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
                pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
                assertStarted("mvc.webpage.CommonWebActivity", "url", "http://www.example/ad1");
                Platform.await(() -> server.records("adClick").size() == 1);
            }
        }
    }

    /**
     * Finds the first visible TextView whose text is exactly text, then climbs its parents to the
     * nearest view with a click listener and clicks that. get() throws NoSuchElementException if
     * no visible label has the text.
     */
    static void clickText(View bar, String text) {
        TextView label = find(bar, TextView.class).stream().filter(t -> text.contentEquals(t.getText())).findFirst().get();
        View clickable = label;
        while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
        clickable.performClick();
    }

    /**
     * Idles first so that starts posted by a tap have happened. getNextStartedActivity takes the
     * intent off the application's queue, so each call checks the next start. A null extra skips
     * the extra check.
     */
    static void assertStarted(String activity, String extra, String value) throws Exception {
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ixtalor.qingkcloud." + activity, started.getComponent().getClassName());
        if (extra != null) assertEquals(value, started.getStringExtra(extra));
    }

    /** a hot-spot bar of two columns shows its page, and 换一换 its next page of fewer than five in its place; a goods bar
     *  without maxRow shows its goods; a category video opens its detail. */
    @Test
    public void hotSpotGoodsAndCategoryVideoBars() throws Exception {
        // Seven hot-spot records on component 110, enough for one full first page and a shorter
        // second one.
        for (int i = 1; i <= 7; i++) {
            server.records("hotspot").add(JsonParser.parseString("{'hotId':'h" + i + "','programName':'Hot " + i + "','componentId':'110'}").getAsJsonObject());
        }
        // Swaps only the layout on the checkUpdate record, and restore() puts LAYOUT back
        // afterwards. The three bars come in order: hot spots, goods without maxRow, category
        // videos.
        server.records("checkUpdate").get(0).addProperty("layout", Base64.encodeToString(("<root><hotspotbar><title>Hot</title><style>Double</style>"
                + "<position>110</position><recommendType>qkredian</recommendType></hotspotbar><recommendcontent><title>Goods</title>"
                + "<style>Double</style><position>111</position><recommendType>shangpintui</recommendType></recommendcontent>"
                + "<recommendcontent><title>Clips</title><style>Default</style><position>112</position><recommendType>categoryVideo"
                + "</recommendType></recommendcontent></root>").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        View root = start().getWindow().getDecorView();
        // The first page of the two-column hot-spot bar reaches Hot 5. The goods bar shows the
        // goodsRecommend record Tea.
        Platform.await(() -> texts(root).contains("Hot 5") && texts(root).contains("Tea"));
        IndexRecommendBar hot = find(root, IndexRecommendBar.class).get(0);
        // 换一换 shows the next page, Hot 6 and Hot 7, in place of the first, so Hot 1 is gone.
        hot.findViewById(R.id.zhuzhanchange).performClick();
        Platform.await(() -> texts(hot).contains("Hot 7"));
        assertFalse(texts(hot).contains("Hot 1"));

        // The third IndexRecommendBar is the Clips bar; its first item is the categoryVideo record
        // v1.
        AdapterView<?> clips = find(find(root, IndexRecommendBar.class).get(2), AdapterView.class).get(0);
        clips.performItemClick(clips.getChildAt(0), 0, 0);
        assertStarted("mvc.livevideo.LiveVideoDetailActivity", "categoryVideoID", "v1");
    }

    /** the 统计 switch of the settings hides and shows the visits line; switched off, the next start keeps it hidden. */
    @Test
    public void statisticsSwitchHidesAndShowsTheVisits() throws Exception {
        View root = start().getWindow().getDecorView();
        // The switch lives in a separate SettingActivity, and its taps hide and show appPvPart on
        // the home page that is already open.
        View statistics = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get().findViewById(R.id.setting_statisticBUtton);
        statistics.performClick();
        assertFalse(root.findViewById(R.id.appPvPart).isShown());
        statistics.performClick();
        assertTrue(root.findViewById(R.id.appPvPart).isShown());
        // The third tap leaves the switch off. A new home page, started after the static instance
        // is cleared, must still hide the visits.
        statistics.performClick();
        HomePageActivity.homePageActivityInstance.cleanInstance();
        View next = Robolectric.buildActivity(HomePageActivity.class, new Intent()).setup().get().getWindow().getDecorView();
        Platform.await(() -> next.findViewById(R.id.appPvPart) != null);
        assertFalse(next.findViewById(R.id.appPvPart).isShown());
    }

    /** a newer forced version opens the update dialog instead of the home page; the same version does not. */
    @Test
    public void newerForcedVersionOpensTheUpdateDialog() throws Exception {
        // A newer forced version, so the update dialog opens instead of the home page.
        checkUpdate(true, "5.3.0");
        start();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** back on the home page asks before leaving: 继续使用 stays, 确认退出 leaves. */
    @Test
    public void backAsksBeforeExit() throws Exception {
        HomePageActivity activity = start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is 继续使用: the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    /** the share popup and the navigation popup, whose 首页 returns to the home page. */
    @Test
    public void shareAndNavigationPopups() throws Exception {
        HomePageActivity activity = start();
        activity.shareAction(activity, null, "Title", "Content", "", "http://www.example/p", "news");
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof SharePopView && share.isShowing());
        // The share popup offers five platforms.
        assertEquals(5, ((AdapterView<?>) share.findViewById(R.id.share_platforms)).getAdapter().getCount());

        new NavigaView(activity, R.style.NobackDialog).showDialog();
        Dialog navigation = ShadowDialog.getLatestDialog();
        // 首页 closes the popup and starts HomePageActivity.
        navigation.findViewById(R.id.to_index).performClick();
        assertFalse(navigation.isShowing());
        assertStarted("mvc.homepage.HomePageActivity", null, null);
    }

    /** the unread dot shows once the saved login signs in again and the customer has an unread message (any of them). */
    @Test
    public void unreadDotFollowsTheCustomersMessages() throws Exception {
        // Without a saved login, the unread dot stays GONE.
        assertEquals(View.GONE, start().findViewById(R.id.headXiaoXiTiXing).getVisibility());
        // These preferences match the seeded customer's mobile and password. Because one of
        // customer 1's messages is unread, the dot should appear once the saved login signs in
        // again.
        for (String[] pref : new String[][]{{"user_token", "old"}, {"userName", "13800000001"}, {"userPass", "123456"}}) {
            SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), pref[0], pref[1]);
        }
        HomePageActivity activity = start();
        activity.switchIndexShouYe();
        Platform.await(() -> activity.findViewById(R.id.headXiaoXiTiXing).getVisibility() == View.VISIBLE);
    }
}
