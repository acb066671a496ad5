/*
 * Handles the server reply to a CheckDialog password check. A message containing "成功" (success)
 * dismisses the dialog, ret "204" runs the dialog's close handling, and any other message goes to
 * the dialog's toast view. A system error shows a fixed retry message.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class PasswordCheckCallback implements ListLoadCallback {
    final CheckDialog dialog;

    PasswordCheckCallback(CheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        // "msg" is read from inside the "results" object, while "ret" is read from the top level
        // of the reply.
        String msg = GsonUtils.getNoteJsonString(result, "results");
        String jsonMsg = GsonUtils.getNoteJsonString(msg, "msg");
        String ret = GsonUtils.getNoteJsonString(result, "ret");
        // msg is replaced by the unquoted nested message, so the success check and the toast both
        // use that text, not the whole results string.
        msg = CommonUtils.removeQuotes(jsonMsg);
        if (msg.contains("成功")) {
            // 成功
            dialog.dismiss();
        } else if ("204".equals(ret)) {
            // Passing closeDialog to onClick runs the same path as tapping that control.
            dialog.onClick(dialog.closeDialog);
        } else {
            dialog.showToastView(msg);
        }
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        dialog.showToastView("密码校验失败，请稍后重试");
    }

    @Override
    public void retLoad(String ret) {

    }
}
