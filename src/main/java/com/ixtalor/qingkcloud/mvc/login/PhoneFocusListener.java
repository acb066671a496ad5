/*
 * Validates the phone number field of FindPasswordActivity each time it gains focus. An empty
 * field triggers a toast asking for the number. Otherwise CommonUtils.checkMobile is given the
 * text and the format error message.
 */
package com.ixtalor.qingkcloud.mvc.login;

import android.view.View;
import android.widget.Toast;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

/**
 * Description : <手机号码焦点监听>. <BR>
 */
class PhoneFocusListener implements View.OnFocusChangeListener{

    final FindPasswordActivity findPassActivity;

    PhoneFocusListener(FindPasswordActivity findPasswordActivity) {
      this.findPassActivity = findPasswordActivity;
      Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing; only gaining focus runs the check.
        if (hasFocus) {
            if (CommonUtils.isEmpty(findPassActivity.findPassNameText.getText().toString())) {
                ToaskShow.showToast(findPassActivity, "请输入您的手机号码", Toast.LENGTH_SHORT);
            } else {
                CommonUtils.checkMobile(findPassActivity, findPassActivity.findPassNameText.getText().toString(), "手机号码格式不对");
            }
        }
    }
}
