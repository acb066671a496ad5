package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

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

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoBroadDetailActivityTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start("{'modern':[{'modernId':'m1','modernTitle':'发布会','type':'video','modernWatchCheck':'password',"
                + "'modernPassword':'1234','directView':false,'isLocked':false,'videoId':'v1'}],"
                + "'session':[{'token':'t1','customerId':'u1'}]}");
    }

    @AfterClass
    public static void stop() {
        server.stop();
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
