/* Stand-in for GT3GeetestBindListener (com.geetest.gt3unbindsdk.Bind), what the Geetest captcha tells its caller. */
package com.geetest.gt3unbindsdk.Bind;

import org.json.JSONObject;

import java.util.Map;

public abstract class GT3GeetestBindListener {

    /** The captcha dialog closed; how (an SDK code). */
    public void gt3CloseDialog(int how) {
    }

    public void gt3DialogReady() {
    }

    /** The answer of the first (API 1) request. */
    public void gt3FirstResult(JSONObject result) {
    }

    /** Whether the caller makes the second check itself (with gt3GetDialogResult(boolean, String)). */
    public boolean gt3SetIsCustom() {
        return false;
    }

    /** Parameters of the first request. */
    public Map<String, String> gt3CaptchaApi1() {
        return null;
    }

    public void gt3GeetestStatisticsJson(JSONObject statistics) {
    }

    public void gt3GetDialogResult(String result) {
    }

    /** The solved captcha: whether solved, and its challenge, validate and seccode as JSON. */
    public void gt3GetDialogResult(boolean success, String result) {
    }

    /** Parameters of the second request. */
    public Map<String, String> gt3SecondResult() {
        return null;
    }

    public void gt3DialogSuccessResult(String result) {
    }

    /** The captcha could not be shown or checked. */
    public void gt3DialogOnError(String error) {
    }
}
