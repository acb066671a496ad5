/*
 * Receives the response of an add-comment request sent by CommentModel.addComment; only a
 * successful string response has an effect, which is a debug log of the raw result.
 */
package com.ixtalor.qingkcloud.general.comment;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**添加评论**/
class AddCommentCallback implements ListLoadCallback {
    final CommentModel model;

    AddCommentCallback(CommentModel model) {
        this.model = model;
    }

    /**
     * List, error and retLoad events are ignored, so a failed add produces no message or listener
     * call.
     */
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
        PrintLog.printDebug("commentModel", "添加评论的result : " + result);
    }
}
