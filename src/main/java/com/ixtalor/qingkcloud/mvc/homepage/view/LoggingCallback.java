/*
 * A raw, stateless ListLoadCallback whose only action is logging the string result under the
 * LinkageView tag. List results, system errors and retLoad messages are dropped without any
 * effect.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 静态数据请求回调
 */
final class LoggingCallback implements ListLoadCallback {

    LoggingCallback() {
    }

    @Override
    public void loadList(List resultList) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {

    }

    @Override
    public void loadString(String jsonString) {
        PrintLog.printDebug("LinkageView", "result:" + jsonString);
    }

    @Override
    public void retLoad(String errorMess) {

    }

}
