/*
 * Handles the server reply to a submitted feedback on the detail screen. loadString reads the
 * 'results' object and branches on its 'ret' code. On success it closes the screen with RESULT_OK.
 * On 201 it logs in again and shows a retry toast. For any other reply that carries a message, it
 * shows that message. systemError hides the loading dialog and shows a failure toast. The list and
 * ret hooks do nothing here.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.ixtalor.qingkcloud.R;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

/**
 * Description:数据加载回调类
 */
class FeedBackDetailLoadCallback implements ListLoadCallback{
    final FeedBackDetailActivity feedBackDetailActivity;//反馈内容页面

    FeedBackDetailLoadCallback(FeedBackDetailActivity detailActivity){
        this.feedBackDetailActivity = detailActivity;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String data) {
        // Progress is hidden before parsing, so it disappears on every reply, including one with
        // no 'ret' or 'msg'.
        feedBackDetailActivity.showPostLoadingView(false);//隐藏进度条
        // 获取results值
        String results = GsonUtils.getNoteJsonString(data, "results");
        String errorMsg = GsonUtils.getNoteJsonString(results, "msg");
        if ("100".equals(GsonUtils.getNoteJsonString(results, "ret"))) {
            Toast.makeText(feedBackDetailActivity, "感谢您的反馈", Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            feedBackDetailActivity.setResult(Activity.RESULT_OK, intent);
            feedBackDetailActivity.finish();
        } else if ("201".equals(GsonUtils.getNoteJsonString(results, "ret"))) {// 重新登录
            CommonUtils.auto_login(feedBackDetailActivity);// 自动登录
            feedBackDetailActivity.showToast("反馈失败，请重试!", R.mipmap.ic_launcher, Gravity.CENTER);
        } else if (!CommonUtils.isEmpty(errorMsg)) {// 其他
            // Every double-quote character is removed before display, so a msg of "too short" with
            // its quotes is shown as too short.
            errorMsg = errorMsg.replaceAll("\"", "").replaceAll("\"", "");
            feedBackDetailActivity.showToast(errorMsg, R.mipmap.ic_launcher, Gravity.CENTER);
        }
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        feedBackDetailActivity.showLoadingDialog(false);
        ToaskShow.showToast(feedBackDetailActivity,
                "提交反馈失败，请稍后重试", 1);
    }
}
