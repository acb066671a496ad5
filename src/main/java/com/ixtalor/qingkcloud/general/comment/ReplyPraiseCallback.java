/*
 * Handles the response of a reply praise from CommentModel.praiseReply and reports the resulting
 * count for the reply item to PraiseDeleteListener.onReplyPraise.
 */
package com.ixtalor.qingkcloud.general.comment;

import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.PraiseDeleteListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class ReplyPraiseCallback implements ListLoadCallback {
    final CommentModel model;
    final PraiseDeleteListener listener;
    final CommentBean bean;
    /**
     * The reply adapter's row holder, handed back unchanged to the listener together with the
     * count.
     */
    final com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter.CommentItem item;

    ReplyPraiseCallback(CommentModel model, PraiseDeleteListener listener, CommentBean bean, com.ixtalor.qingkcloud.mvc.circle.adapter.ReplyAdapter.CommentItem item) {
        this.model = model;
        this.listener = listener;
        this.bean = bean;
        this.item = item;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        // Failure reports a count of "0" for the same bean and item.
        listener.onReplyPraise(bean, "0", item);
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {
        // The results node is extracted first, then ret and msg; the log line identifies the bean
        // by getCommentId.
        result = GsonUtils.getNoteJsonString(result, "results");
        String code = GsonUtils.getNoteJsonString(result, "ret");
        String msg = GsonUtils.getNoteJsonString(result, "msg");
        PrintLog.printError("CommentModel:", "code:" + code + "----msg:" + msg + "---commentId:" + bean.getCommentId());
        if (!CommonUtils.isEmpty(code)) {
            // Code "100" passes praiseCount from body, and "210" only shows the already-praised
            // toast. Any other non-empty code reports "0", unlike PraiseCallback, and an empty ret
            // triggers no call at all.
            if ("100".equals(code)) {
                String body = GsonUtils.getNoteJsonString(result, "body");
                String praiseCount = GsonUtils.getNoteJsonString(body, "praiseCount");
                listener.onReplyPraise(bean, praiseCount, item);
            } else if ("210".equals(code)) {
                ToaskShow.showToast(model.context, "您已经赞过了呢", Toast.LENGTH_LONG);
            } else {
                listener.onReplyPraise(bean, "0", item);
            }
        }
    }
}
