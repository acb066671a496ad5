/*
 * Handles the reply to a browse-record insert by logging it at error level: retLoad logs the
 * returned code and loadString logs the response, while list results and system errors are
 * ignored.
 */
package com.ixtalor.qingkcloud.helper;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * 功能描述:插入浏览记录回调函数
 */
final class BrowseRecordCallback implements ListLoadCallback {
    @Override
    public void loadList(List list) {

    }

    @Override
    public void retLoad(String result) {
        PrintLog.printError(CommonUtils.TAG, "插入浏览记录code :" + result);
    }

    @Override
    public void loadString(String results) {
        PrintLog.printError(CommonUtils.TAG, "插入浏览记录:"+results);
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {

    }
}
