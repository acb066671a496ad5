/*
 * Connects the Geetest GT3 captcha dialog to RegistActivity through SDK callbacks. It supplies the
 * request parameters for the first and second verification steps. When the dialog yields a result,
 * it reads geetest_challenge, geetest_validate and geetest_seccode from the JSON and passes them
 * to activity.submitPostData. Closing the dialog queues a UI-thread task that calls
 * activity.changeButtonStatus. An error does the same after first cancelling all captcha tasks.
 */
package com.ixtalor.qingkcloud.mvc.login;

import com.geetest.gt3unbindsdk.Bind.GT3GeetestBindListener;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class RegistGeetestListener extends GT3GeetestBindListener {
    final RegistActivity activity;

    /**
     * 关闭验证码
     *
     * @param i 关闭方式
     */
    @Override
    public void gt3CloseDialog(int i) {
        PrintLog.printDebug("RegistActivity ", "关闭方式>>>>>>>>>>>>---" + i);
        // The reset goes through runOnUiThread, so the view change runs on the UI thread whatever
        // thread delivers this callback.
        activity.runOnUiThread(new ResetButtonTask(this));
    }

    /**
     * 验证码加载准备完毕
     */
    @Override
    public void gt3DialogReady() {
        PrintLog.printDebug("RegistActivity ", "准备弹出框");
    }

    /**
     * 第一个URL返回的数据
     */
    @Override
    public void gt3FirstResult(JSONObject jsonObject) {
        PrintLog.printDebug("RegistActivity ", "----第一个URL返回的数据--" + jsonObject);
    }

    /**
     * 设置自定义
     */
    @Override
    public boolean gt3SetIsCustom() {
        return true;
    }


    /**
     * 第一次验证请求的参数
     */
    @Override
    public Map<String, String> gt3CaptchaApi1() {
        Map<String, String> params = new HashMap<>();
        params.put("udid", AppContext.uid());
        params.put("timestamp", AppContext.timestamp());
        params.put("token", SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token"));
        params.put("os_type", "android");
        params.put("v", "4.5.0.0");
        params.put("terminal", "1");
        params.put("appid", AppContext.appid());

        return params;
    }

    @Override
    public void gt3GeetestStatisticsJson(JSONObject jsonObject) {
        PrintLog.printDebug("RegistActivity ", "---gt3GeetestStatisticsJson--" + jsonObject);
        if (jsonObject != null) {
            PrintLog.printDebug("RegistActivity ", "---gt3GeetestStatisticsJson--" + jsonObject.toString());
        }
        // Only logging is added; the superclass still gets the statistics JSON.
        super.gt3GeetestStatisticsJson(jsonObject);
    }

    @Override
    public void gt3GetDialogResult(String result) {
        super.gt3GetDialogResult(result);
    }

    /**
     * 获得验证后的结果，解析后提交
     *
     * @param success 验证是否成功
     * @param result  验证结果json数据
     */
    @Override
    public void gt3GetDialogResult(boolean success, String result) {
        PrintLog.printDebug("RegistActivity ", "===两个参数==gt3GetDialogResult=====" + result);
        JSONObject jsonObject = null;
        try {
            // If the result string is malformed, or any of the three keys is missing, a
            // JSONException is thrown. The stack trace is printed and nothing is submitted.
            jsonObject = new JSONObject(result);

            activity.submitPostData(jsonObject.getString("geetest_challenge"), jsonObject.getString("geetest_validate"), jsonObject.getString("geetest_seccode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 二次验证请求的参数
     */
    @Override
    public Map<String, String> gt3SecondResult() {

        Map<String, String> params = new HashMap<>();
        // Reads activity.verification, so that field must be set when the SDK asks for second-step
        // parameters. validate is taken from getGtId and seccode from getSuccess.
        params.put("challenge", activity.verification.getChallenge());
        params.put("validate", activity.verification.getGtId());
        params.put("seccode", activity.verification.getSuccess());
        params.put("udid", AppContext.uid());
        params.put("timestamp", AppContext.timestamp());
        params.put("token", SharedPreUtils.getPreStringInfo(AppContext.getInstance(), "user_token"));
        params.put("os_type", "android");
        params.put("v", "4.5.0.0");
        params.put("terminal", "1");
        params.put("appid", AppContext.appid());
        return params;
    }

    /**
     * 二次验证完成的回调
     *
     * @param result 验证结果Json
     */
    @Override
    public void gt3DialogSuccessResult(String result) {
        PrintLog.printDebug("RegistActivity ", "-二次验证完成的回调-" + result);
        super.gt3DialogSuccessResult(result);
    }

    /**
     * @param error 网络回调的错误码
     */
    @Override
    public void gt3DialogOnError(String error) {
        PrintLog.printDebug(BaseActivity.TAG, "---验证码验证出错--" + error);
        // The SDK's outstanding captcha work is cancelled before the button reset is queued.
        activity.gt3GeetestUtils.cancelAllTask();
        activity.runOnUiThread(new ResetButtonOnErrorTask(this));
    }

    RegistGeetestListener(RegistActivity activity) {
        this.activity = activity;
    }
}
