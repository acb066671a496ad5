/*
 * Drives the forgotten-password flow against a platform seeded with one customer. The login page's
 * forget link opens the register screen in its recover mode. A code request for an unknown number
 * is refused. The code the server recorded for the known number is then typed back with a new
 * password, and the stored customer record is read to confirm the change.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.content.Intent;

import com.cloudtv.jkplatform.PlatformServer;
import com.ixtalor.qingkcloud.Platform;
import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.helper.MD5;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest extends Platform {

    static PlatformServer server;

    @BeforeClass
    public static void platform() throws Exception {
        server = Platform.start("{'customer':[{'customerId':'c1','mobile':'13800000001','password':'secret1','customerName':'Ann'}]}");
    }

    /** 忘记密码 on the login page opens 找回密码; an unknown number gets no code, the known one's code sets the new password. */
    @Test
    public void passwordIsFoundAgain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.findViewById(R.id.login_forgetPassword).performClick();
        // getNextStartedActivity returns the intent the forget link fired, so the register screen
        // is built with the same extras that pick its recover mode.
        RegistActivity page = Robolectric.buildActivity(RegistActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("找回密码", page.mCenterTitleView.getText().toString());
        page.registNameText.setText("13900000009");
        // The number is in no seeded record, so the request is refused. The later read of the
        // first sms record relies on this refusal adding none.
        page.findViewById(R.id.regist_yanzhengImg).performClick();
        Platform.await(() -> page.smsPrompt.getText().toString().contains("mobile not registered"));
        Thread.sleep(900);   // CommonUtils.isFastClick lets one tap through per 800 ms
        page.registNameText.setText("13800000001");
        page.findViewById(R.id.regist_yanzhengImg).performClick();
        Platform.await(() -> !server.records("sms").isEmpty());
        // The code is read back from what the server recorded when it sent it, as a user would
        // read it from the message.
        page.registYanzhengText.setText(server.records("sms").get(0).get("smsCode").getAsString());
        page.registPassText.setText("newpass1");
        page.findViewById(R.id.regist_submitButton).performClick();
        Platform.await(page::isFinishing);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the MD5 of the password, so the check compares against GetMD5Code of
        // the new password and not the plain text.
        assertEquals(MD5.GetMD5Code("newpass1"), server.records("customer").get(0).get("password").getAsString());
    }
}
