/*
 * Handles the reply to a password change in UpdatePasswordActivity. It hides the posting indicator
 * and reads results.ret and results.msg. On "100" it replaces the stored "userPass" value with the
 * MD5 of the new password field, toasts and closes the page. Any other result shows the msg, or a
 * default text, inline through showTips and keeps the page open for another try.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.MD5;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * @类描述：修改密码的回调
 */
class UpdatePasswordCallback implements ListLoadCallback {

    final UpdatePasswordActivity activity;

    UpdatePasswordCallback(UpdatePasswordActivity updatePasswordActivity) {
        this.activity = updatePasswordActivity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // A network failure keeps the page open and shows the retry text through showTips rather
        // than a toast.
        activity.showPostLoadingView(false);
        activity.showTips("修改失败，请稍候重试");
    }

    @Override
    public void loadString(String result) {
        PrintLog.printError("UpdatePasswordActivity", "result :" + result);
        activity.showPostLoadingView(false);
        String results = GsonUtils.getNoteJsonString(result, "results");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            // 自动登录使用新密码
            SharedPreUtils.setStringToPre(activity, "userPass",
                    MD5.GetMD5Code(activity.newPassEditView.getText().toString()));
            // The hash is taken from the field's text as it reads when the response arrives. An
            // empty server msg falls back to the default success text.
            ToaskShow.showToast(activity, CommonUtils.isEmpty(msg) ? "密码修改成功" : msg, Toast.LENGTH_SHORT);
            activity.finish();
        } else {
            // Every non-"100" code, including a missing ret, takes this branch. No auto login is
            // attempted here.
            activity.showTips(CommonUtils.isEmpty(msg) ? "修改失败，请稍候重试" : msg);
        }
    }
}
