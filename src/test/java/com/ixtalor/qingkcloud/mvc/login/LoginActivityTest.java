package com.ixtalor.qingkcloud.mvc.login;

import android.content.Intent;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.personal.ParentMessageActivity;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends Platform {

    /**
     * Shared by the class's tests. registerWithTheSmsCode expects exactly one customer before it
     * registers.
     */
    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        // The only third-party login address is for QQ, so Weibo finds none.
        server = Platform.start("{'customer':[{'customerId':'c1','mobile':'13800000001','password':'secret1','customerName':'Ann','customerImg':'3'}],"
                + "'thirdLoginUrl':[{'type':'qq','webUrl':'http://www.example/login/qq'}]}");
    }

    /** Opens the login page as the "loginPage" route does, types and submits. */
    static LoginActivity login(String name, String pass) {
        // An empty intent carries no page_from, so the page opens as the plain login route.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        activity.nameView.setText(name);
        activity.passwordView.setText(pass);
        activity.findViewById(R.id.login_submit).performClick();
        return activity;
    }

    /** A good account and password log in: the token and the user are stored, the page closes. */
    @Test
    public void loginStoresTheUser() throws Exception {
        LoginActivity activity = login("13800000001", "secret1");
        Platform.await(activity::isFinishing);
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        assertTrue(CommonUtils.isLogin(ctx));
        assertEquals("Ann", SharedPreUtils.getPreStringInfo(ctx, "user_customerName"));
        assertEquals("c1", SharedPreUtils.getPreStringInfo(ctx, "user_customerId"));
        // This flag is set only by a login from this page. The registering test checks its own
        // flag instead.
        assertTrue(SharedPreUtils.getPreBooleanInfo(ctx, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdfromLogin"));
    }

    /** Empty fields and a short password are refused before any request; a wrong password shows the server's message. */
    @Test
    public void badInputIsRefused() throws Exception {
        // No wait is needed: empty fields are refused on the spot, before any request. The account
        // is checked before the password.
        TextView prompt = (TextView) login("", "").findViewById(R.id.login_errorPrompt);
        assertEquals("请输入您的账号", prompt.getText().toString());
        prompt = (TextView) login("13800000001", "").findViewById(R.id.login_errorPrompt);
        assertEquals("请输入您的密码", prompt.getText().toString());
        LoginActivity activity = login("13800000001", "wrongpass");
        TextView wrong = (TextView) activity.findViewById(R.id.login_errorPrompt);
        // This text comes from the server's reply, hence the wait.
        Platform.await(() -> wrong.getText().toString().contains("wrong"));
        assertFalse(activity.isFinishing());
        assertFalse(CommonUtils.isLogin(activity));
    }

    /** On start the home page logs in again with the stored account; an account the server refuses is forgotten. */
    @Test
    public void homePageLogsInAgain() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        SharedPreUtils.setStringToPre(ctx, "user_token", "old");
        SharedPreUtils.setStringToPre(ctx, "userName", "13800000001");
        // The stored password is the MD5 of the plain one, and the home page logs in again with
        // it.
        SharedPreUtils.setStringToPre(ctx, "userPass", MD5.GetMD5Code("secret1"));
        Robolectric.buildActivity(HomePageActivity.class, new Intent()).setup();
        Platform.await(() -> !"old".equals(SharedPreUtils.getPreStringInfo(ctx, "user_token")));
        assertTrue(CommonUtils.isLogin(ctx));
        // A hash of a different password makes the server refuse, and the stored login is then
        // dropped.
        SharedPreUtils.setStringToPre(ctx, "userPass", MD5.GetMD5Code("other1"));
        Robolectric.buildActivity(HomePageActivity.class, new Intent()).setup();
        Platform.await(() -> !CommonUtils.isLogin(ctx));
    }

    /** Registering: the SMS code sent to a new number and a password register and log in; a wrong code is refused. */
    @Test
    public void registerWithTheSmsCode() throws Exception {
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class, new Intent()).setup().get();
        activity.registNameText.setText("13900000002");
        activity.findViewById(R.id.regist_yanzhengImg).performClick();
        Platform.await(() -> !server.records("sms").isEmpty());
        activity.registPassText.setText("secret2");
        // A wrong code goes first, so the refusal is seen before the real code is used.
        activity.registYanzhengText.setText("x");
        activity.findViewById(R.id.regist_submitButton).performClick();
        Platform.await(() -> activity.smsPrompt.getText().toString().contains("wrong sms code"));
        // The real code is read from the SMS record that the server kept.
        activity.registYanzhengText.setText(server.records("sms").get(0).get("smsCode").getAsString());
        activity.findViewById(R.id.regist_submitButton).performClick();
        Platform.await(activity::isFinishing);
        assertTrue(CommonUtils.isLogin(activity));
        assertTrue(SharedPreUtils.getPreBooleanInfo(activity, "tevqxuuoxbtusafdxtvcqeeabwuxqsvdisFromRegist"));
        // The fixture's customer plus the newly registered one.
        assertEquals(2, server.records("customer").size());
    }

    /** Logged out, the message hub asks for a login; its login page answers it with RESULT_OK and the hub loads. */
    @Test
    public void messageHubAsksForALogin() throws Exception {
        android.app.Activity hub = Robolectric.buildActivity(ParentMessageActivity.class, new Intent()).setup().get();
        android.view.View prompt = hub.findViewById(R.id.parentMessage_noContentPart);
        assertEquals(android.view.View.VISIBLE, prompt.getVisibility());
        assertTrue(hub.findViewById(R.id.parentMessage_prompt).isShown());
        hub.findViewById(R.id.parentMessage_loginButton).performClick();
        // The hub starts the login page for a result, with page_from naming the hub.
        Intent toLogin = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals("notificationMessagePage", toLogin.getStringExtra("page_from"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.nameView.setText("13800000001");
        login.passwordView.setText("secret1");
        login.findViewById(R.id.login_submit).performClick();
        Platform.await(login::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Robolectric does not pass results between activities built on their own, so the result
        // is handed to the hub here.
        shadowOf(hub).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(android.view.View.GONE, prompt.getVisibility());
        assertFalse(hub.findViewById(R.id.parentMessage_prompt).isShown());
    }

    /**
     * Only the QQ and Weibo buttons are shown. Weibo login without an address says so. QQ login: the web page loads the login address the platform answers; when the page (here the test, as Robolectric
     * has no web engine) moves on to appjudge.jsp with the account in its cookies, the user is stored and both pages close.
     */
    @Test
    public void thirdPartyLoginThroughTheWebPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        assertFalse(login.findViewById(R.id.login_weixin).isShown());
        login.findViewById(R.id.login_sina).performClick();   // the platform has no address for Weibo
        // Weibo also starts the web page for a result. With no address, building that page
        // produces the toast.
        Robolectric.buildActivity(com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity.class, shadowOf(login).getNextStartedActivityForResult().intent).setup();
        Platform.await(() -> "暂时没有相关数据".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        login.findViewById(R.id.login_qq).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult toWeb = shadowOf(login).getNextStartedActivityForResult();
        android.app.Activity web = Robolectric.buildActivity(com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity.class, toWeb.intent).setup().get();
        android.webkit.WebView page = (android.webkit.WebView) web.findViewById(R.id.commonWeb_content);
        Platform.await(() -> "http://www.example/login/qq".equals(shadowOf(page).getLastLoadedUrl()));
        String judge = "http://www.example/independent/entry/appjudge.jsp";
        for (String cookie : new String[]{"customer_token=t9", "customerId=c1", "customer_name=Ann", "login_type=2"}) {
            // The cookies are set for the judge URL before the redirect below, which reads them
            // there.
            android.webkit.CookieManager.getInstance().setCookie(judge, cookie);
        }
        // The page's client is called directly because Robolectric has no web engine to follow
        // links.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, judge);
        assertTrue(web.isFinishing());
        assertEquals("t9", SharedPreUtils.getPreStringInfo(web, "user_token"));
        // The login_type cookie value is stored as an int.
        assertEquals(2, SharedPreUtils.getPreIntInfo(web, "loginType"));
        // As above, the web page's result is handed back by hand, which closes the login page.
        shadowOf(login).receiveResult(toWeb.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertTrue(login.isFinishing());
        assertTrue(CommonUtils.isLogin(login));
    }
}
