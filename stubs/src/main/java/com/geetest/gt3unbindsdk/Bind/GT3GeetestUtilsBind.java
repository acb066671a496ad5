/* Stand-in for GT3GeetestUtilsBind (com.geetest.gt3unbindsdk.Bind), the Geetest captcha: its service is never reached here. */
package com.geetest.gt3unbindsdk.Bind;

import android.content.Context;

import org.json.JSONObject;

public class GT3GeetestUtilsBind {

    public GT3GeetestUtilsBind(Context context) {
    }

    public String getVersion() {
        return "stand-in";
    }

    /** Takes the first request's answer, which the caller fetched itself. */
    public void gtSetApi1Json(JSONObject api1) {
    }

    /** Would show the captcha; the service cannot be reached, so the listener hears gt3DialogOnError. */
    public void getGeetest(Context context, String captchaUrl, String validateUrl, String lang,
                           GT3GeetestBindListener listener) {
        listener.gt3DialogOnError("Geetest service unreachable");
    }

    /** The caller's check passed: would close the dialog as solved. */
    public void gt3TestFinish() {
    }

    /** The caller's check failed: would close the dialog. */
    public void gt3TestClose() {
    }

    public void cancelAllTask() {
    }

    public void cancelUtils() {
    }
}
