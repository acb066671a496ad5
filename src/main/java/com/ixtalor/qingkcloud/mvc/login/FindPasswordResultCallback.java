/*
 * Handles the server reply to a password-reset submission from FindPasswordActivity. The code
 * reads the "ret" value from the reply's "results" object. A value of 100 closes the screen with a
 * success toast. A value of 11012 clears the entered fields and loads a fresh image captcha. Any
 * other value clears only the SMS code field and shows the server's "msg". A failure reported
 * through systemError leaves the screen unchanged.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * Description : <找回密码回调>. <BR>
 */
class FindPasswordResultCallback implements ListLoadCallback {

    final FindPasswordActivity findPassActivity;

    FindPasswordResultCallback(FindPasswordActivity findPasswordActivity) {
      this.findPassActivity = findPasswordActivity;
      Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {

    }

    @Override
    public void loadString(String result) {
        String data = GsonUtils.getNoteJsonString(result, "results");
        String ret = GsonUtils.getNoteJsonString(data, "ret");
        // The constant comes first in each equals check, so a missing ret that arrives as null
        // does not throw. It simply falls through to the last branch.
        if ("100".equals(ret)) {
            findPassActivity.finish();
            ToaskShow.showToast(findPassActivity, "找回密码成功", Toast.LENGTH_SHORT);
        } else if ("11012".equals(ret)) {
            // For 11012 the image captcha, new password and SMS code are all emptied, and the
            // button state is refreshed. A new captcha image is requested, the captcha row's
            // background is removed and the refresh icon is shown again.
            findPassActivity.findPassRandomText.setText("");
            findPassActivity.findPassPassText.setText("");
            findPassActivity.findPassYanzhengText.setText("");
            findPassActivity.changeButtonState();
            findPassActivity.getRandomImg();
            findPassActivity.findPassRandomPart.setBackgroundDrawable(null);
            findPassActivity.findPassRefreshRandomImg.setVisibility(View.VISIBLE);
            ToaskShow.showToast(findPassActivity, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(data, "msg")), Toast.LENGTH_SHORT);
        } else {
            findPassActivity.findPassYanzhengText.setText("");
            ToaskShow.showToast(findPassActivity, CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(data, "msg")), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void retLoad(String code) {

    }
}
