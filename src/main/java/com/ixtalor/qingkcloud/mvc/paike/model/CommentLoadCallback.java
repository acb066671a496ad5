/*
 * Receives every result of WorkCommentModel's DataSource calls: list loads, network errors and the
 * raw reply to posting a comment. It reads the model's package-private fields, forwards each
 * outcome to the model's two IComment listeners and hides the activity's loading indicators. For
 * that, the model's context must be a BaseActivity.
 */
package com.ixtalor.qingkcloud.mvc.paike.model;

import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class CommentLoadCallback implements ListLoadCallback<CommentBean> {

    final WorkCommentModel model;

    CommentLoadCallback(WorkCommentModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List<CommentBean> beans) {
        // The total comes from the data source rather than from beans, so an empty page with a
        // positive total still reports data.
        model.totalCount=model.mDataSource.getTotalCount();
        if (model.totalCount<=0){
            if (model.commentInterface!=null)
                model.commentInterface.noDataListener();
        } else{
            if (model.commentInterface!=null)
                model.commentInterface.hasDataListener(beans,model.totalCount);
        }
        // addComment stays set after the first postCommentData, so every later list load also
        // calls addCommentListener.
        if (model.addComment!=null){
            model.addComment.addCommentListener();
        }

        ((BaseActivity) model.context).showLoadingView(false);
    }

    @Override
    public void systemError(Request request, String s, Exception e) {
        if (model.commentInterface!=null)
            model.commentInterface.netErrorListener();
        if (model.addComment!=null) {
            model.addComment.netErrorListener();
            // The failure toast appears only once a post has registered addComment, although
            // list-load errors reach this method as well.
            ToaskShow.showToast(model.context, "添加评论失败，请稍后重试 ", Toast.LENGTH_SHORT);
        }
        ((BaseActivity) model.context).showPostLoadingView(false);
    }

    @Override
    public void loadString(String s) {
        ((BaseActivity) model.context).showPostLoadingView(false);

        String result= GsonUtils.getNoteJsonString(s, "results");
        PrintLog.printError("WorkCommentModel",result);
        String ret = GsonUtils.getNoteJsonString(result, "ret");
        // A ret of 100 means success and 201 triggers auto_login; any other or missing value shows
        // the server's msg. A non-numeric ret makes parseInt throw NumberFormatException.
        if (!CommonUtils.isEmpty(ret)&&Integer.parseInt(ret)==100){
            String body = GsonUtils.getNoteJsonString(result, "body");
            Customer customer=new Gson().fromJson(body, Customer.class);
            // A non-empty score in the returned Customer is shown in the score toast; otherwise a
            // plain success toast appears.
            if(!CommonUtils.isEmpty(customer.getScore()))
                ToaskShow.getInstance().ToastShow(model.context, null, customer.getScore(), "评论成功");
            else
                ToaskShow.showToast(model.context, "评论成功!", Toast.LENGTH_LONG);
            if (model.commentInterface!=null)
                model.commentInterface.commitDataListenwe();
            if (model.addComment!=null)
                model.addComment.addCommentListener();
        }else if(!CommonUtils.isEmpty(ret)&&Integer.parseInt(ret)==201){
            CommonUtils.auto_login(model.context);
            ToaskShow.showToast(model.context, "评论失败，请重试!", Toast.LENGTH_LONG);
        }else {
            String msg = GsonUtils.getNoteJsonString(result, "msg");
            if(!CommonUtils.isEmpty(msg)){
                // Removes every double-quote character before the message is toasted.
                msg = msg.replaceAll("\"","").replaceAll("\"","");

                ToaskShow.showToast(model.context, msg, Toast.LENGTH_LONG);

            }
            if (model.commentInterface!=null)
                model.commentInterface.updateCommentText();
        }
    }

    /**
     * Left empty, so this callback does nothing on this path.
     */
    @Override
    public void retLoad(String s) {
    }
}
