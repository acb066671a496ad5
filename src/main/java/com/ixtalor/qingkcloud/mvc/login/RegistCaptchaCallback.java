/*
 * Handles the reply that starts the slider captcha on RegistActivity. loadString reads
 * results.body into a Verification and builds the JSON that gt3GeetestUtils takes from its
 * challenge and gtId. It then opens the captcha dialog through setGt3Dialog. When body is empty,
 * the server's msg is toasted and the button state is restored. A network failure hides the
 * loading view, shows a retry tip and restores the button.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Verification;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化验证码返回信息
 */
class RegistCaptchaCallback implements ListLoadCallback {

    final RegistActivity registActivity;

    RegistCaptchaCallback(RegistActivity registActivity) {
        this.registActivity = registActivity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String errorInfo, final Exception exception) {
        registActivity.showLoadingView(false);
        registActivity.showTips("获取验证码失败，请重新获取");
        registActivity.changeButtonStatus();
    }

    @Override
    public void retLoad(String code) {

    }

    @Override
    public void loadString(String result) {
        PrintLog.printDebug("RegistActivity ", "初始化验证码 ： " + result);
        registActivity.showLoadingDialog(false);
        String jsonString = GsonUtils.getNoteJsonString(result, "results");
        String body = GsonUtils.getNoteJsonString(jsonString, "body");
        // A non-empty body is treated as success; the Verification's success flag is only logged
        // and never checked.
        if (!CommonUtils.isEmpty(body)) {
            registActivity.verification = new Gson().fromJson(body, Verification.class);
            PrintLog.printDebug("RegistActivity ", "----isSuccess--" + "true".equals(registActivity.verification.getSuccess()));
            // challenge and gtId are inserted as they are, so they must already be JSON literals.
            // For example, a challenge returned as "abc" with its quotes yields "challenge":"abc".
            // "success" is always written as 1.
            String gtStr = "{\"success\":1,\"challenge\":" + registActivity.verification.getChallenge() + ",\"gt\":" + registActivity.verification.getGtId() + ",\"new_captcha\":true}";
            try {
                registActivity.gt3GeetestUtils.gtSetApi1Json(new JSONObject(gtStr));
                registActivity.setGt3Dialog();
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } else {
            String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(jsonString, "msg"));
            ToaskShow.showToast(registActivity, msg, Toast.LENGTH_SHORT);
            registActivity.changeButtonStatus();
        }
    }
}
