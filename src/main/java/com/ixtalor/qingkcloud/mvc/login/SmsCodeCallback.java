/*
 * Handles the reply to an SMS verification-code request. On ret "100" it hides the random-code
 * section, starts the myCount countdown and styles the code button as disabled. On "204" or "200"
 * it shows the server message and restores the button. Any other code switches to the captcha
 * path: it sets showYanZhengDialog, calls initYanZhengMa and disables the button. A transport
 * error hides the loading view, shows a retry tip and restores the button.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class SmsCodeCallback implements ListLoadCallback {
    final RegistActivity activity;

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String str, Exception e) {
        activity.showLoadingView(false);
        activity.showTips("获取验证码失败，请重新获取");
        activity.changeButtonStatus();
    }

    @Override
    public void retLoad(String s) {
    }

    @Override
    public void loadString(String s) {
        // The success path hides the loading dialog, while systemError calls
        // showLoadingView(false) instead.
        activity.showLoadingDialog(false);

        String results = GsonUtils.getNoteJsonString(s, "results");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        String ret = GsonUtils.getNoteJsonString(results, "ret");
        PrintLog.printDebug(BaseActivity.TAG, "======results===" + results);
        //验证码发送成功
        if ("100".equals(ret)) {
            activity.registRandomPart.setVisibility(View.GONE);
            // The button is left unclickable while myCount runs.
            activity.myCount.start();
            activity.registYanzhengImg.setBackgroundResource(R.drawable.yanzheng_timebg);
            activity.registYanzhengImg.setClickable(false);
            activity.registYanzhengImg.setTextColor(RegistActivity.YANZHEN_TEXT_COLOR);
            activity.showTips("验证码已发送，请注意查收短信");
        } else {
            //验证码发送失败
            if ("204".equals(ret) || "200".equals(ret)) {
                activity.showTips(msg);
                activity.changeButtonStatus();
            } else {
                // firstIn hides the server message the first time this branch runs and is then
                // cleared, so later captcha prompts do show msg.
                if (!activity.firstIn) {
                    activity.showTips(msg);
                }
                activity.firstIn=false;
                activity.showYanZhengDialog = true;
                activity.initYanZhengMa();
                activity.registYanzhengImg.setClickable(false);
                activity.registYanzhengImg.setTextColor(RegistActivity.YANZHEN_TEXT_COLOR);
                activity.registYanzhengImg.setBackgroundResource(R.drawable.yanzheng_timebg);
            }
        }
    }

    SmsCodeCallback(RegistActivity activity) {
        this.activity = activity;
    }
}
