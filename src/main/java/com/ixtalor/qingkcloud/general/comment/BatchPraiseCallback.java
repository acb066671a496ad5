/*
 * Completion handler for CommentModel.batchPraise; every callback method is empty, so the batch
 * praise request is sent without any result or error handling.
 */
package com.ixtalor.qingkcloud.general.comment;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class BatchPraiseCallback implements ListLoadCallback {
    final CommentModel model;

    BatchPraiseCallback(CommentModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {

    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {

    }
}
