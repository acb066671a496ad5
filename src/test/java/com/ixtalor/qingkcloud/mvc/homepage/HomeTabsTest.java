/*
 * Robolectric tests of the home page's bottom tab bar. layout() builds a checkUpdate layout with
 * one nav item per row of TABS. A PlatformServer is started once per class, with the records that
 * each tab's fragment loads. startHome() clears the static instances left by an earlier home page
 * before it builds a new one, and tap() clicks a tab and waits until curFragment is of the
 * expected class and visible. The tests then read text out of each fragment's view, or check the
 * intent or URL it produced.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.basefragement.BaseFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.CommunityFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.ZhuZhanCommunityFragment;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.SiteNavigationListActivity;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.fragment.DiscoveryFragment;
import com.ixtalor.qingkcloud.mvc.mainstation.goods.RecomGoodsFragment;
import com.ixtalor.qingkcloud.mvc.newsblog.NewsBlogListFragment;
import com.ixtalor.qingkcloud.mvc.qkmall.QkMallFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Base64;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends Platform {

    /**
     * Each row is {recommendType, position}. Six rows give six tabs, in the order of the children
     * of index_recomTabs. The fifth row uses a web address as its type and leads to
     * QkMallFragment.
     */
    static final String[][] TABS = {{"quanzi", "301"}, {"zhuzhancircle", "302"}, {"zhuzhanfound", "303"},
            {"zhuzhanshangpin", "304"}, {"http://mall.qingk.cn/", "305"}, {"xinwenzixun", "201"}};

    /** The home layout with a bottom bar of the given tabs (recommendType, position), as checkUpdate sends it. */
    public static String layout(String[][] tabs) {
        StringBuilder xml = new StringBuilder("<root><titleBar><title>Q</title><style>text</style></titleBar><bottomnavbar>");
        for (String[] tab : tabs) {
            xml.append("<nav><position>").append(tab[1]).append("</position><recommendType>").append(tab[0])
                    .append("</recommendType><title>T").append(tab[1]).append("</title><targetUrl>http://mall.example/</targetUrl></nav>");
        }
        // java.util's basic encoder, which puts no line breaks into the string placed in the seed
        // JSON.
        return Base64.getEncoder().encodeToString(xml.append("</bottomnavbar></root>").toString().getBytes());
    }

    static com.cloudtv.jkplatform.PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // Version '1' is not forced, so the home page opens. The ad's componentId 301 matches the
        // position of the 圈子 tab.
        server = Platform.start("{'checkUpdate':[{'version':'1','forceUpdate':false,'layout':'" + layout(TABS) + "'}],"
                + "'focusNews':[{'appId':'a1','appName':'Portal','newsId':'f1','newsTitle':'Focus story'}],"
                + "'concern':[{'appId':'a1','appName':'Portal'}],"
                + "'qkGoods':[{'goodsName':'Tea','price':'9.90','url':'http://mall.example/1','type':'0'}],"
                + "'shop':[{'shopName':'Tea shop','shopUrl':'http://mall.example/shop/1'}],"
                + "'appComponent':[{'componentId':'201','componentName':'News','viewStyle':'1','showAdbar':'0','channelStyle':'PureText'}],"
                + "'programType':[{'programTypeId':'11','itemsName':'Local','itemsType':'4','componentId':'201'}],"
                + "'news':[{'newsId':'n1','newsTitle':'City news','componentId':'201','programTypeId':'11'}],"
                + "'topic':[{'topicId':'t1','topicTitle':'Sunday run','customerName':'Ann','status':'publish'}],"
                + "'circel':[{'circelId':'c1','circelName':'Runners','topicCount':'1'}],"
                + "'ad':[{'advertisementId':'9','advName':'Circle ad','advImg':'http://img.example/c.jpg','adv_type':'lunbo','componentId':'301'}],"
                + "'showMall':[{'isShow':true}]}");
    }

    /** The TextView under root that shows the text, or null. */
    public static TextView shown(View root, String text) {
        // contentEquals compares the exact text. Unlike find in HomePageActivityTest, this search
        // ignores visibility and returns the first match, depth-first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Like Platform.await, with the clock moving on so that layout passes (RecyclerView children) run. */
    public static void awaitLaidOut(Callable<Boolean> done) throws Exception {
        // Each poll first moves the main looper clock 20 ms on, so that layout passes and delayed
        // posts can run between checks.
        Platform.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return done.call();
        });
    }

    /** A home page, after letting go the static instances of an earlier one in this JVM (the app clears them on exit). */
    public static HomePageActivity startHome() {
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class);
        // The activity object exists here, but its lifecycle has not run yet, so the statics are
        // cleared before the new page's onCreate.
        controller.get().cleanInstance();
        return controller.setup().get();
    }

    private HomePageActivity home;

    private BaseFragment tap(View tab, Class<?> fragment) throws Exception {
        tab.performClick();
        // Waits both for the class and for isVisible, so that the returned fragment's getView() is
        // ready to search.
        Platform.await(() -> fragment.isInstance(home.curFragment) && home.curFragment.isVisible());
        return home.curFragment;
    }

    /** The bottom bar that the layout names gets one tab per item; each tab, 我的 and 首页 show their fragments. */
    @Test
    public void tabsSwitchToTheirFragments() throws Exception {
        home = startHome();
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.index_recomTabs);
        // One tab per row of TABS, once the layout has arrived.
        Platform.await(() -> tabs.getChildCount() == TABS.length);
        assertEquals(View.VISIBLE, home.findViewById(R.id.base_tab).getVisibility());
        tap(tabs.getChildAt(0), CommunityFragment.class);
        tap(tabs.getChildAt(1), ZhuZhanCommunityFragment.class);
        DiscoveryFragment found = (DiscoveryFragment) tap(tabs.getChildAt(2), DiscoveryFragment.class);
        ListView news = (ListView) found.getView().findViewById(R.id.discovery_listView);
        Platform.await(() -> news.getAdapter() != null && news.getAdapter().getCount() > 0);
        awaitLaidOut(() -> shown(found.getView(), "Portal") != null);
        // content_more in the discovery fragment starts SiteNavigationListActivity.
        found.getView().findViewById(R.id.content_more).performClick();
        assertEquals(SiteNavigationListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        RecomGoodsFragment goods = (RecomGoodsFragment) tap(tabs.getChildAt(3), RecomGoodsFragment.class);
        Platform.await(() -> shown(goods.getView(), "Tea shop") != null && shown(goods.getView(), "Tea") != null);
        QkMallFragment mall = (QkMallFragment) tap(tabs.getChildAt(4), QkMallFragment.class);
        // The mall tab loads the nav's targetUrl with app_flag=true added as a query.
        assertEquals("http://mall.example/?app_flag=true",
                shadowOf((WebView) mall.getView().findViewById(R.id.newsblog_content)).getLastLoadedUrl());
        // Tab 5 is xinwenzixun on component 201, whose programType record Local becomes a channel.
        NewsBlogListFragment channels = (NewsBlogListFragment) tap(tabs.getChildAt(5), NewsBlogListFragment.class);
        awaitLaidOut(() -> shown(channels.getView(), "Local") != null);
        tap(home.findViewById(R.id.index_myTabLayout), MyInfoFragement.class);
        tap(home.findViewById(R.id.index_shouYeTabLayout), IndexFragment.class);
    }

    /** The 商品 tab without goods still shows its shops: pulling it down (twice) never shows the no-content page. */
    @Test
    public void goodsTabPulledWithoutGoods() throws Exception {
        // The goods records are copied and cleared, and the finally block puts them back, because
        // the static server is shared with the other tests.
        java.util.List<com.google.gson.JsonObject> goods = new java.util.ArrayList<>(server.records("qkGoods"));
        server.records("qkGoods").clear();
        try {
            home = startHome();
            ViewGroup tabs = (ViewGroup) home.findViewById(R.id.index_recomTabs);
            Platform.await(() -> tabs.getChildCount() == TABS.length);
            View page = tap(tabs.getChildAt(3), RecomGoodsFragment.class).getView();
            // Runs twice, so that a second pull on a page that has already refreshed once is
            // checked too.
            for (int i = 0; i < 2; i++) {
                Platform.await(() -> shown(page, "Tea shop") != null);
                ((com.andview.refreshview.XRefreshView) page.findViewById(R.id.goods_xRefreshview)).startRefresh();
                long end = System.currentTimeMillis() + 500;
                // Waits 500 ms of wall-clock time so that both list requests have answered before
                // the check.
                Platform.await(() -> System.currentTimeMillis() > end);   // both lists answered
                assertEquals(View.GONE, page.findViewById(R.id.goods_noContent).getVisibility());
            }
        } finally {
            server.records("qkGoods").addAll(goods);
        }
    }

    /** The 生活圈 tab shows the hot circles over the recommended topics; its view made again keeps one list. */
    @Test
    public void lifeCircleTabShowsCirclesAndTopics() throws Exception {
        home = startHome();
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.index_recomTabs);
        Platform.await(() -> tabs.getChildCount() == TABS.length);
        BaseFragment lifeTab = tap(tabs.getChildAt(1), ZhuZhanCommunityFragment.class);
        View life = lifeTab.getView();
        awaitLaidOut(() -> shown(life, "Sunday run") != null && shown(life, "Runners") != null);
        // Detaching and attaching again rebuilds the fragment's view. With one seeded circle,
        // hotCircleLayout must still hold one child, not two.
        home.getFragmentManager().beginTransaction().detach(lifeTab).commitNow();
        home.getFragmentManager().beginTransaction().attach(lifeTab).commitNow();
        assertEquals(1, ((ViewGroup) lifeTab.getView().findViewById(R.id.hotCircleLayout)).getChildCount());
    }

    /** The 圈子 tab shows its component's ad over the recommended topics; a topic opens its detail. */
    @Test
    public void circleTabShowsAdAndTopics() throws Exception {
        home = startHome();
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.index_recomTabs);
        Platform.await(() -> tabs.getChildCount() == TABS.length);
        View circle = tap(tabs.getChildAt(0), CommunityFragment.class).getView();
        ListView list = (ListView) circle.findViewById(R.id.page_listView);
        // The topic row shows its customer name Ann, and the ad is component 301's Circle ad.
        awaitLaidOut(() -> shown(circle, "Ann") != null && shown(circle, "Circle ad") != null);
        // The position just past the header views is the first topic row, t1.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals("t1", shadowOf(home).getNextStartedActivity().getStringExtra("topicId"));
    }
}
