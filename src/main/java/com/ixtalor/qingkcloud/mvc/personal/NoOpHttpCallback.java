/*
 * Receives the result of a logout request. It ignores list, ret and error notifications, and only
 * logs the raw string result under the SettingActivity tag.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * @类描述：退出登录请求的回调，不需要处理结果
 */
class NoOpHttpCallback implements ListLoadCallback {

    final SettingActivity activity;

    NoOpHttpCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String ret) {

    }

    /**
     * Network failures of the logout request are dropped without logging or any change to the UI.
     */
    @Override
    public void systemError(Request request, String msg, Exception e) {

    }

    @Override
    public void loadString(String result) {
        PrintLog.printDebug("SettingActivity", "退出登录 :" + result);
    }
}
