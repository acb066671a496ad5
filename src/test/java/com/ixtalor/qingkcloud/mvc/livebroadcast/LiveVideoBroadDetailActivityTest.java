package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.commonview.inputviews.VerificationCodeView;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.view.CheckDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivityTest.find;
import static com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoBroadDetailActivityTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start("{'modern':[{'modernId':'m1','modernTitle':'发布会','type':'video','modernWatchCheck':'password',"
                + "'modernPassword':'1234','directView':false,'isLocked':false,'videoId':'v1'}"
                + ",{'modernId':'m3','modernTitle':'音乐节','type':'mixLive','praiseNum':'5'}],"
                + "'imageTextItem':[{'itLiveId':'m3','content':'开场了'}],"
                + "'comment':[{'programId':'m3','programType':'modern','content':'加油','status':'1'}],"
                + "'session':[{'token':'t1','customerId':'u1'}]}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /** A mixed event shows its image-text stream and chat; a chat message is posted, likes are counted in one batch. */
    @Test
    public void mixedEventChatAndLikes() throws Exception {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoBroadDetailActivity.class)
                .putExtra("liveVidoBroadId", "m3").putExtra("pageType", "mixLive");
        org.robolectric.android.controller.ActivityController<LiveVideoBroadDetailActivity> c =
                Robolectric.buildActivity(LiveVideoBroadDetailActivity.class, intent).setup();
        LiveVideoBroadDetailActivity a = c.get();
        Platform.await(() -> shows(a, "开场了"));
        a.findViewById(R.id.tab_chat).performClick();
        Platform.await(() -> shows(a, "加油"));
        find(a.getWindow().getDecorView(), TextView.class, t -> t.getId() == R.id.comment_content_textview).performClick();
        EditText input = find(a.getWindow().getDecorView(), EditText.class, t -> t.getId() == R.id.comment_content_textview);
        input.setText("真好听");
        a.findViewById(R.id.comment_commit_button).performClick();
        Platform.await(() -> !server.records("comment").isEmpty() && "真好听".equals(server.records("comment").get(0).get("content").getAsString()));
        assertEquals("modern", server.records("comment").get(0).get("programType").getAsString());
        c.windowFocusChanged(true);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);   // the 16 hearts of the start, not counted
        a.findViewById(R.id.bt_like).performClick();
        a.findViewById(R.id.bt_like).performClick();
        c.pause().stop().destroy();
        Platform.await(() -> !server.records("praise").isEmpty());
        assertEquals("2", server.records("praise").get(0).get("praiseCount").getAsString());
    }

    /** An event the platform does not know shows the lost-page error. */
    @Test
    public void unknownEventShowsTheError() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoBroadDetailActivity.class)
                .putExtra("liveVidoBroadId", "gone");
        LiveVideoBroadDetailActivity a = Robolectric.buildActivity(LiveVideoBroadDetailActivity.class, intent).setup().get();
        Platform.await(() -> shows(a, "哎呀，您的页面走丢啦"));
    }

    /** An event with a password asks for it: a wrong one is refused with a tip, the right one lets the user in. */
    @Test
    public void passwordGate() throws Exception {
        SharedPreUtils.setStringToPre(RuntimeEnvironment.getApplication(), "user_token", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveVideoBroadDetailActivity.class)
                .putExtra("liveVidoBroadId", "m1");
        Robolectric.buildActivity(LiveVideoBroadDetailActivity.class, intent).setup();
        Platform.await(() -> ShadowDialog.getLatestDialog() instanceof CheckDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog check = ShadowDialog.getLatestDialog();
        VerificationCodeView code = check.findViewById(R.id.input_codeView);
        code.getEditText().setText("9999");
        TextView tip = check.findViewById(R.id.pass_tipsMsg);
        Platform.await(() -> tip.getText().length() > 0);
        assertTrue(check.isShowing());
        Thread.sleep(900);   // the code view ignores a second entry within 800 ms
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        code.getEditText().setText("1234");
        Platform.await(() -> !check.isShowing());
    }
}
