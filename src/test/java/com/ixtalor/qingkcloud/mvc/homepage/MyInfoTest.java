/*
 * Robolectric tests of the 我的 page, both for a guest and for logged-in customers. The login state
 * is set through SharedPreUtils before the activity is built. The server seed maps tokens to
 * customers, and only customer 1 has a score record. started clicks a view and reports which
 * activity that click launched.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import android.content.Intent;
import android.view.View;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.ixtalor.qingkcloud.mvc.homepage.HomeTabsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyInfoTest extends Platform {

    /**
     * Kept so that pointsSignInAndMenu can read the score record after the sign-in.
     */
    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // An empty tab list gives a home layout with no bottom-bar tabs. Token t1 maps to customer
        // 1, who has totalScore 120 and day 2. Token t2 maps to customer 2, who has no score
        // record.
        server = Platform.start("{'checkUpdate':[{'version':'1','forceUpdate':false,'layout':'"
                + HomeTabsTest.layout(new String[0][]) + "'}],'session':[{'token':'t1','customerId':'1'},{'token':'t2','customerId':'2'}],"
                + "'score':[{'customerId':'1','scoreType':'1','isRegister':'0','totalScore':'120','score':'5','day':'2'}],'showMall':[{'isShow':true}]}");
    }

    private static String started(MyInfoActivity my, int id) {
        my.findViewById(id).performClick();
        // getNextStartedActivity takes the next intent from the queue, so each call reports what
        // this click started.
        return shadowOf(my).getNextStartedActivity().getComponent().getClassName();
    }

    /** The home page's user button opens 我的; a guest sees 登录/注册 and the avatar and sign-in open the login page. */
    @Test
    public void guestFromTheHomePage() throws Exception {
        HomePageActivity home = HomeTabsTest.startHome();
        home.findViewById(R.id.toolbar_user).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The intent captured from the home page is used to build the 我的 page, so it opens as the
        // user button would open it.
        MyInfoActivity my = Robolectric.buildActivity(MyInfoActivity.class, intent).setup().get();
        View root = my.getWindow().getDecorView();
        Platform.await(() -> shown(root, "登录/注册") != null);
        assertEquals("com.ixtalor.qingkcloud.mvc.login.LoginActivity", started(my, R.id.rightMenu_headImg));
        assertEquals("com.ixtalor.qingkcloud.mvc.login.LoginActivity", started(my, R.id.right_qiandaoImg));
    }

    /** Logged in: name, points from customer/score, the daily sign-in counts a day, menu entries open their pages. */
    @Test
    public void pointsSignInAndMenu() throws Exception {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_customerName", "Alice");
        MyInfoActivity my = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        View root = my.getWindow().getDecorView();
        // Moves the clock on 600 ms so that delayed loads are posted before the polling starts.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Alice comes from the stored user_customerName, and 120 from customer 1's totalScore.
        Platform.await(() -> shown(root, "Alice") != null && shown(root, "120") != null);
        my.findViewById(R.id.right_qiandaoImg).performClick();
        // The sign-in must update customer 1's server record, raising day from 2 to 3.
        Platform.await(() -> server.records("score").get(0).get("day").getAsInt() == 3);
        assertEquals("com.ixtalor.qingkcloud.mvc.personal.MyCollectionActivity", started(my, R.id.rightMenu_collectPart));
    }

    /** Points are the caller's own: a customer who has none sees 0. */
    @Test
    public void newCustomerHasNoPoints() throws Exception {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t2");
        MyInfoActivity my = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Customer 2 has no score record, so the total must show 0 and not another customer's 120.
        Platform.await(() -> "0".contentEquals(((android.widget.TextView) my.findViewById(R.id.rightMenu_totalScore)).getText()));
    }
}
