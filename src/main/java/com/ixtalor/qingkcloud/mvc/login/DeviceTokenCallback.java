/*
 * Logs the outcome of binding the device token after login; it changes no screen or stored state,
 * so success and failure each only write debug lines under the LoginActivity tag.
 */
package com.ixtalor.qingkcloud.mvc.login;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * Description : <绑定设备tokent>. <BR>
 */
class DeviceTokenCallback implements ListLoadCallback {

    final LoginActivity loginActivity;

    DeviceTokenCallback(LoginActivity loginActivity) {
      this.loginActivity = loginActivity;
      Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String errorInfo, Exception e) {
        PrintLog.printDebug("LoginActivity", "绑定设备tokent失败");
        // This dereferences e, so whoever reports the failure must pass a non-null exception.
        PrintLog.printDebug("LoginActivity", e.getMessage());
    }

    @Override
    public void loadString(String result) {
        PrintLog.printDebug("LoginActivity", "绑定设备tokent :" + result);
    }

    @Override
    public void retLoad(String code) {

    }
}
