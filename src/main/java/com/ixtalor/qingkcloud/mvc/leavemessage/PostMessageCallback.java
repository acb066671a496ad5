/*
 * Handles the server's answer to posting a message. A ret of "100" inside the "results" object
 * counts as success. On success it hides the keyboard and schedules a PostReloadTask one second
 * later to refresh the list. On any answer it shows the server's msg, resets the input box and
 * hides the posting spinner. A transport failure only shows a fixed failure toast.
 */
package com.ixtalor.qingkcloud.mvc.leavemessage;

import android.os.Handler;
import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * 发布留言回调
 */
class PostMessageCallback implements ListLoadCallback {
    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String result) {
        String results=GsonUtils.getNoteJsonString(result, "results");
        String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
        if("100".equals(GsonUtils.getNoteJsonString(results, "ret"))){
            activity.hideInputMethod();
            // 延迟一秒后重新加载留言列表
            new Handler().postDelayed(new PostReloadTask(this), 1000);
        }
        // This toast and the input reset run for both success and rejection, so a rejected post
        // also loses the typed text.
        ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
        activity.messageContentTextview.setHint("我也说两句...");
        activity.messageContentTextview.setText("");
        activity.showPostLoadingView(false);
    }

    final MessageActivity activity;

    PostMessageCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        ToaskShow.showToast(activity, "发布留言失败", Toast.LENGTH_SHORT);
        activity.showPostLoadingView(false);
    }

    @Override
    public void retLoad(String result) {

    }
}
