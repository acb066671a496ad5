/*
 * Reacts to the reply after an SMS verification code is requested for password recovery. A value
 * of 100 starts the activity's myCount countdown and freezes the entered image captcha. Values 204
 * and 200 restore the button state and show the server message, and 204 also clears the image
 * captcha text. Any other value also clears the SMS field and requests a new captcha image. A
 * network failure only calls changeButtonState.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * Description : <发送短信回调>. <BR>
 */
class FindPasswordSmsCallback implements ListLoadCallback {

    final FindPasswordActivity findPassActivity;

    FindPasswordSmsCallback(FindPasswordActivity findPasswordActivity) {
      this.findPassActivity = findPasswordActivity;
      Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        findPassActivity.changeButtonState();
    }

    @Override
    public void loadString(String result) {
        String data = GsonUtils.getNoteJsonString(result, "results");
        String ret = GsonUtils.getNoteJsonString(data, "ret");
        // msg is extracted once here because every non-success branch shows it.
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(data, "msg"));
        if ("100".equals(ret)) {
            ToaskShow.showToast(findPassActivity, "验证码已发送到您的手机上，请查收", Toast.LENGTH_SHORT);
            findPassActivity.myCount.start();
            // Clearing canRefresh and making the captcha field unfocusable keep the accepted image
            // captcha fixed after a successful send.
            findPassActivity.canRefresh = false;
            findPassActivity.findPassRandomText.setFocusable(false);
            findPassActivity.findPassRandomText.setFocusableInTouchMode(false);
            findPassActivity.findPassRefreshRandomImg.setClickable(true);
            // The captcha row gets the login_button_bg background and the refresh icon is hidden.
            // The final branch below reverses both by setting a null background and showing the
            // icon again.
            findPassActivity.findPassRandomPart.setBackgroundDrawable(findPassActivity.getResources().getDrawable(
                    R.drawable.login_button_bg));
            findPassActivity.findPassRefreshRandomImg.setVisibility(View.INVISIBLE);
        } else if ("204".equals(ret)) {
            findPassActivity.findPassRandomText.setText("");
            findPassActivity.changeButtonState();
            ToaskShow.showToast(findPassActivity, msg, Toast.LENGTH_SHORT);
        } else if ("200".equals(ret)) {
            findPassActivity.changeButtonState();
            ToaskShow.showToast(findPassActivity, msg, Toast.LENGTH_SHORT);
        } else {
            findPassActivity.changeButtonState();
            findPassActivity.findPassYanzhengText.setText("");
            ToaskShow.showToast(findPassActivity, msg, Toast.LENGTH_SHORT);
            findPassActivity.getRandomImg();
            findPassActivity.findPassRandomPart.setBackgroundDrawable(null);
            findPassActivity.findPassRefreshRandomImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void retLoad(String code) {

    }
}
