/*
 * Logs the raw response string at debug level under the LiveViewBroadModel tag. The list, error
 * and ret callbacks are empty, so a failed request leaves no trace and nothing is passed on.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

final class AppointmentStatCallback implements ListLoadCallback {

    AppointmentStatCallback() {
        // reference to the Nuwa hotfix class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String result, Exception e) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String result) {
        PrintLog.printDebug("LiveViewBroadModel","预约统计 result ： " + result );

    }

}
