/*
 * Handles the server reply to a password-recovery request made from RegistActivity, driving that
 * activity's loading view, submit button and tips. A transport failure hides the loading view and
 * shows a failure tip. A parsed reply counts as success only when results.ret is "100": it toasts
 * and closes the screen. Any other reply passes msg and ret back to the activity. Every path makes
 * the submit button clickable again.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class ForgetPasswordCallback implements ListLoadCallback {
    final RegistActivity activity;

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String str, Exception e) {
        activity.showPostLoadingView(false);
        // Re-enabling the button lets the user retry after a network failure.
        activity.registSubmitButton.setClickable(true);
        activity.showTips("找回密码失败");
    }

    @Override
    public void retLoad(String s) {
    }

    @Override
    public void loadString(String s) {
        activity.showPostLoadingView(false);

        String results = GsonUtils.getNoteJsonString(s, "results");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        String ret = GsonUtils.getNoteJsonString(results, "ret");

        // Only the exact string "100" succeeds; a missing ret or any other code, such as "204",
        // takes the else branch.
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            Toast.makeText(activity, "找回密码成功", Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            activity.rollBackPageMessage(msg, ret);
            activity.showTips(msg);
        }
        activity.registSubmitButton.setClickable(true);
    }

    ForgetPasswordCallback(RegistActivity activity) {
        this.activity = activity;
    }
}
