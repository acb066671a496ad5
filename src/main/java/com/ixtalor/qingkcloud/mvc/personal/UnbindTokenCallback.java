/*
 * Receives the result of the request that unbinds the account from this device. It ignores list
 * and ret notifications and only logs either the raw result or a failure line under the
 * SettingActivity tag.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * @类描述：解除账号与设备绑定的回调
 */
class UnbindTokenCallback implements ListLoadCallback {

    final SettingActivity activity;

    UnbindTokenCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        // A failure is only logged; no retry is attempted and the UI is not changed.
        PrintLog.printDebug("SettingActivity", "解除设备绑定失败");
    }

    @Override
    public void loadString(String result) {
        PrintLog.printDebug("SettingActivity", "解除设备绑定 :" + result);
    }
}
