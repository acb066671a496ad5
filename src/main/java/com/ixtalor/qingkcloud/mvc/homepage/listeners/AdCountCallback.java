/*
 * Receives the result of the ad click count request started by AdOnClickListener. It only logs,
 * under that listener's tag, the server's string reply or the failure, and ignores list and JSON
 * results.
 */
package com.ixtalor.qingkcloud.mvc.homepage.listeners;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

//广告点击统计请求的回调
class AdCountCallback implements ListLoadCallback {
    /**
     * Read only for its TAG, so these log lines carry the listener's class name.
     */
    final AdOnClickListener adListener;

    AdCountCallback(AdOnClickListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String json) {

    }

    @Override
    public void loadString(String inputStr) {
        PrintLog.printDebug(adListener.TAG, "广告点击事件回调 " + inputStr);
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception e) {
        PrintLog.printDebug(adListener.TAG, "广告统计失败");
        e.printStackTrace();
    }
}
