/*
 * Handles the server's reply to a reply delete request, in the same way as the comment delete
 * callback. loadString reads results.ret from the JSON text. When ret equals "100" it shows a
 * success toast and passes the stored position to the PraiseDeleteListener's onReplyDeleted;
 * otherwise it toasts results.msg with quotes removed. systemError shows a failure toast.
 * model.context is cast to BaseActivity for every toast.
 */
package com.ixtalor.qingkcloud.general.comment;

import android.view.Gravity;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.PraiseDeleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;

import java.util.List;

import okhttp3.Request;

class ReplyDeleteCallback implements ListLoadCallback {
    final CommentModel model;
    final PraiseDeleteListener listener;
    final int position;

    ReplyDeleteCallback(CommentModel model, PraiseDeleteListener listener, int position) {
        this.model = model;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {

        ((BaseActivity) model.context).showToast("删除失败!", R.mipmap.ic_launcher, Gravity.CENTER);
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {
        // The response is read in two steps: first the results object as a string, then its ret
        // and msg fields.
        String results = GsonUtils.getNoteJsonString(result, "results");
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            ((BaseActivity) model.context).showToast("删除成功!", R.mipmap.ic_launcher, Gravity.CENTER);
            // The listener hears nothing on failure, so the caller's list stays as it was.
            listener.onReplyDeleted(position);
        } else {
            ((BaseActivity) model.context).showToast(CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg")), R.mipmap.ic_launcher, Gravity.CENTER);
        }
    }
}
