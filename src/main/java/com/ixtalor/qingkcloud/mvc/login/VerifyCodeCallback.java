/*
 * Handles the server check of a completed captcha. If results.ret parses to 100, it requests the
 * SMS code, clears verification and showYanZhengDialog, and tells the GT3 utilities the test
 * finished. Otherwise it toasts the server message, restores the button and closes the captcha. A
 * transport error toasts a failure and restores the button.
 */
package com.ixtalor.qingkcloud.mvc.login;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class VerifyCodeCallback implements ListLoadCallback {
    final RegistActivity activity;

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String str, Exception e) {
        ToaskShow.showToast(activity, "验证失败", 0);
        activity.changeButtonStatus();
    }

    @Override
    public void retLoad(String s) {
    }

    @Override
    public void loadString(String s) {
        PrintLog.printDebug("RegistActivity ", "验证验证码是否成功 :" + s);
        String results = GsonUtils.getNoteJsonString(s, "results");
        //验证成功
        if (100 == Integer.parseInt(GsonUtils.getNoteJsonString(results, "ret"))) {
            activity.getSmsCode();
            // getSmsCode is called before verification is cleared, while the field is still set.
            activity.verification = null;
            activity.showYanZhengDialog = false;
            activity.gt3GeetestUtils.gt3TestFinish();
        } else {
            String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
            ToaskShow.showToast(activity, msg, 0);
            activity.changeButtonStatus();
            // gt3TestClose dismisses the captcha on failure, where success instead ends it with
            // gt3TestFinish.
            activity.gt3GeetestUtils.gt3TestClose();
        }
    }

    VerifyCodeCallback(RegistActivity activity) {
        this.activity = activity;
    }
}
