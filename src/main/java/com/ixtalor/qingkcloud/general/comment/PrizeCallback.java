/*
 * Handles the response of a program praise from CommentModel.praiseProgram and reports it to an
 * optional PrizeListener; every listener call is guarded against null.
 */
package com.ixtalor.qingkcloud.general.comment;

import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.listener.PrizeListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**点赞回调**/
class PrizeCallback implements ListLoadCallback {
    final CommentModel model;
    final PrizeListener listener;

    PrizeCallback(CommentModel model, PrizeListener prizeListener) {
        this.model = model;
        this.listener = prizeListener;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void systemError(Request request, String errorMsg, Exception exception) {
        // Failure calls prizeErroListener with no details from the request or exception.
        if (listener != null) {
            listener.prizeErroListener();
        }
    }

    @Override
    public void retLoad(String result) {

    }

    @Override
    public void loadString(String result) {
        // Parsing matches PraiseCallback: ret "100" takes praiseCount from body for
        // prizeSuccessListener, "210" shows the already-praised toast, and empty or other codes
        // are ignored without notifying the listener.
        result = GsonUtils.getNoteJsonString(result, "results");
        String code = GsonUtils.getNoteJsonString(result, "ret");
        String msg = GsonUtils.getNoteJsonString(result, "msg");
        if (!CommonUtils.isEmpty(code)) {
            if ("100".equals(code)) {
                String body = GsonUtils.getNoteJsonString(result, "body");
                String praiseCount = GsonUtils.getNoteJsonString(body, "praiseCount");
                if (listener != null) {
                    listener.prizeSuccessListener(praiseCount);
                }
            } else if ("210".equals(code)) {
                // The toast uses the model's plain Context, so unlike the delete callbacks this
                // needs no BaseActivity.
                ToaskShow.showToast(model.context, "您已经赞过了呢", Toast.LENGTH_LONG);
            }
        }
    }
}
