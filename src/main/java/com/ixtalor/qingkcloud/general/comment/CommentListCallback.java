/*
 * Forwards the outcome of paged comment loading to the model's DanMuDataListener, if one was
 * given: either a loaded page together with the loader's total count, or a failure.
 */
package com.ixtalor.qingkcloud.general.comment;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;

import java.util.List;

import okhttp3.Request;

class CommentListCallback implements ListLoadCallback<CommentBean> {

    final CommentModel model;

    CommentListCallback(CommentModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List<CommentBean> list) {
        // The listener is null when the model was built with the context-only constructor, and
        // results are then dropped.
        if (model.listener != null) {
            model.listener.loadListSuccess(list, model.loader.getTotalCount(), 0);
        }
    }

    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        if (model.listener != null) {
            model.listener.loadFail();
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {

    }

}
