/*
 * Receives the reply to a device information submission and only logs it. Success and failure are
 * logged at debug level, and list or code results are logged at error level; no state is changed.
 */
package com.ixtalor.qingkcloud.mvc.homepage;

import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class DeviceInfoCallback implements ListLoadCallback {
        final HomePageActivity homeActivity;
        DeviceInfoCallback(HomePageActivity homeActivity) { this.homeActivity = homeActivity; }
        @Override
        public void loadList(List list) {
            PrintLog.printError(BaseActivity.TAG,"list:"+list);
        }

        @Override
        public void systemError(Request request, String errorInfo, Exception e) {
            // A failed submission is only logged, with no retry and no message to the user.
            PrintLog.printDebug(BaseActivity.TAG,"提交设备信息失败");
        }

        @Override
        public void retLoad(String code) {
            PrintLog.printError(BaseActivity.TAG,"code:"+code);
        }

        @Override
        public void loadString(String result) {
            PrintLog.printDebug(BaseActivity.TAG,"提交设备信息成功");
        }
    }
