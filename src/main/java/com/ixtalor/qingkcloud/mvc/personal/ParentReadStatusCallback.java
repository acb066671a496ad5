/*
 * Receives the reply to the request that marks parent messages as read. Only loadString acts, and
 * it just logs the raw reply, so the list, error and ret callbacks leave the screen unchanged.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * @类描述：标记已读的状态
 * 
 */
 class ParentReadStatusCallback implements ListLoadCallback {

    final ParentMessageActivity activity;

    ParentReadStatusCallback(ParentMessageActivity parentMessageActivity) {
        this.activity = parentMessageActivity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request req, String errorMessage, Exception e) {

    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String result) {
        PrintLog.printDebug("ParentMessageActivity", "===标志位已读状态===" + result);
    }
}
