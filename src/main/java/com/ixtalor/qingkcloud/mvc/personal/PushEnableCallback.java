/*
 * Umeng callback for turning push on. It changes no state and only logs success, or the two
 * failure strings joined by a space, under the SettingActivity tag.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.umeng.message.IUmengCallback;

/**
 * @类描述：开启推送的回调
 */
class PushEnableCallback implements IUmengCallback {

    final SettingActivity activity;

    PushEnableCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onSuccess() {
        PrintLog.printDebug("SettingActivity", "开启推送成功");
    }

    @Override
    public void onFailure(String s, String s1) {
        // Both failure strings are logged as received, with a single space between them.
        PrintLog.printDebug("SettingActivity", "开启推送失败 :" + s + " " + s1);
    }
}
