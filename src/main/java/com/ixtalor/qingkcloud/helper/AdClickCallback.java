/*
 * Receives the result of an ad-click statistics request and only writes log lines: the response
 * text on success and a fixed message on system error, while the list and ret callbacks are
 * ignored.
 */
package com.ixtalor.qingkcloud.helper;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 功能描述: 广告统计点击事件回调
 */
final class AdClickCallback implements ListLoadCallback {
    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String results) {
        PrintLog.printDebug(CommonUtils.TAG, "广告点击事件回调 "+results);
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printDebug(CommonUtils.TAG, "广告统计失败");
    }
}
