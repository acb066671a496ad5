package com.ixtalor.qingkcloud.mvc.webpage;

import android.content.Intent;
import android.view.View;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest extends Platform {

    private static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start("{'webUrl':[{'webType':'help','webUrl':'http://portal-a.example/help'},"
                + "{'webType':'about','webUrl':'http://portal-a.example/about'},{'webType':'regist','webUrl':'http://portal-a.example/licence'}]}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    static CommonWebActivity open(Intent intent) {
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    @Test
    public void pageByUrlLoadsIt() throws Exception {
        CommonWebActivity page = open(new Intent().putExtra("url", "http%3A%2F%2Fportal-a.example%2Fnews%3Fid%3D1").putExtra("web_title", "News"));
        Platform.await(() -> "http://portal-a.example/news?id=1&app_flag=true".equals(shadowOf(page.webView).getLastLoadedUrl()));
        assertEquals("News", page.mCenterTitleView.getText().toString());

        // With neither url nor page style, the toast and the no-content view are checked without
        // waiting, so they must appear during setup.
        CommonWebActivity none = open(new Intent());
        assertEquals("无效的链接地址", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, none.webPageNoContent.getVisibility());
    }

    @Test
    public void specialPagesGetTheirUrlAndTitle() throws Exception {
        // Each page style is looked up by webType: helpCenter to help, aboutUs to about,
        // registXieYi to regist. Each title comes from the app's string resources.
        CommonWebActivity help = open(new Intent().putExtra("web_page_style", "helpCenter"));
        Platform.await(() -> "http://portal-a.example/help".equals(shadowOf(help.webView).getLastLoadedUrl()));
        assertEquals(help.getString(R.string.help_center), help.mCenterTitleView.getText().toString());
        CommonWebActivity about = open(new Intent().putExtra("web_page_style", "aboutUs"));
        Platform.await(() -> "http://portal-a.example/about".equals(shadowOf(about.webView).getLastLoadedUrl()));
        assertEquals(about.getString(R.string.about_us), about.mCenterTitleView.getText().toString());
        CommonWebActivity licence = open(new Intent().putExtra("web_page_style", "registXieYi"));
        Platform.await(() -> "http://portal-a.example/licence".equals(shadowOf(licence.webView).getLastLoadedUrl()));
        assertEquals(licence.getString(R.string.register_xieyi), licence.mCenterTitleView.getText().toString());
        CommonWebActivity privacy = open(new Intent().putExtra("web_page_style", "registPrivacy"));   // none set up
        Platform.await(() -> "暂时没有相关数据".equals(ShadowToast.getTextOfLatestToast()));
    }
}
