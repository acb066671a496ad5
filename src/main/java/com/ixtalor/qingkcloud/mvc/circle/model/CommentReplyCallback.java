/*
 * Handles the results of a TopicReplyModel's comment-list loads and comment posts, reading and
 * writing that model's fields directly. A list load records the total count on the first call
 * only, stores the list, and reports either no data or the data to the model's commentInterface. A
 * post response is JSON whose "results" object holds a "ret" code: 100 means success, 201 triggers
 * automatic re-login, and any other value shows the server's "msg". Network failures notify both
 * the list listener and the reply callback. Every path casts the model's context to BaseActivity
 * to hide a loading view, so that context must be a BaseActivity.
 */
package com.ixtalor.qingkcloud.mvc.circle.model;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class CommentReplyCallback implements ListLoadCallback<CommentBean> {
    final  TopicReplyModel model;

    CommentReplyCallback(TopicReplyModel model){
        this.model=model;
    }

    @Override
    public void loadList(List<CommentBean> list) {
        // The total is read from the data source only once, so later pages keep the first load's
        // total.
        if (model.firstLoad) {
            model.totalCount = model.mDataSource.getTotalCount();
            model.firstLoad = false;
        }
        PrintLog.printDebug("WorkCommentModel", "==totalCout:=" + list.size());
        model.dataList = list;
        // The choice rests on the stored total, not on the list size, so a non-empty list with a
        // total of 0 still reports no data.
        if (model.totalCount <= 0) {
            if (model.commentInterface != null)
                model.commentInterface.noDataListener();
        } else {
            if (model.commentInterface != null)
                model.commentInterface.hasDataListener(list, model.totalCount);
        }
        ((BaseActivity) model.context).showLoadingView(false);
    }

    @Override
    public void systemError(Request request, String message, Exception e) {
        PrintLog.printError("WorkCommentModel", message + e.getMessage());
        if (model.commentInterface != null)
            model.commentInterface.netErrorListener();
        // This runs only when a reply callback is registered, so plain list loads do not show the
        // comment-failure toast.
        if(model.replyCallBack!=null){
            ToaskShow.showToast(model.context,"添加评论失败，请稍后重试 ",0);
            model.replyCallBack.replyError();
        }
        ((BaseActivity) model.context).showPostLoadingView(false);
    }

    @Override
    public void loadString(String response) {
        ((BaseActivity) model.context).showPostLoadingView(false);
        String resultStr = GsonUtils.getNoteJsonString(response, "results");
        PrintLog.printError("WorkCommentModel", ">>>>>" + resultStr + "===replyCallBack==" + model.replyCallBack);
        // "ret" is nested inside "results", so it is read from resultStr and not from the raw
        // response.
        String retCode = GsonUtils.getNoteJsonString(resultStr, "ret");
        // 100：成功；201：需要重新自动登录
        if (!CommonUtils.isEmpty(retCode) && Integer.parseInt(retCode) == 100) {
            String resultStr2 = GsonUtils.getNoteJsonString(resultStr, "body");
            // The "body" object is mapped onto CommentBean. A non-empty score gets the score
            // toast, and anything else gets the plain success toast.
            CommentBean cb =  new Gson().fromJson(resultStr2,CommentBean.class);
            if (!CommonUtils.isEmpty(cb.getScore()))
                ToaskShow.getInstance().ToastShow(model.context, null, cb.getScore(),"回复成功");
            else
                Toast.makeText(model.context, "评论成功", Toast.LENGTH_SHORT).show();
            if(model.replyCallBack!=null){
                model.replyCallBack.replySuccess();
            }
        } else if (!CommonUtils.isEmpty(retCode) && Integer.parseInt(retCode) == 201) {
            // With 201, the user is asked to retry after the automatic login, and the reply
            // callback is not notified.
            CommonUtils.auto_login(model.context);
            ToaskShow.showToast(model.context, "评论失败，请重试!", Toast.LENGTH_LONG);
        } else {
            String msg = GsonUtils.getNoteJsonString(resultStr, "msg");
            if (!CommonUtils.isEmpty(msg)) {
                // Strips the double quotes that remain around the JSON string value before it is
                // shown.
                String msg_h = msg.replaceAll("\"", "").replaceAll("\"", "");
                ToaskShow.showToast(model.context, msg_h, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Deliberately empty, so responses delivered through this path are ignored.
     */
    @Override
    public void retLoad(String response) {

    }
}
