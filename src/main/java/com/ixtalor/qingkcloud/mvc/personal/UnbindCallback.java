/*
 * Handles the server's reply to unbinding one social account, chosen by the platform string given
 * at construction. The loading view is hidden whether the call fails or returns. On a ret of
 * "100", the platform's row is hidden, its click listener is removed and bindNum drops by one.
 * Reaching zero shows the empty layout.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.Toast;

import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

import java.util.List;

import okhttp3.Request;

class UnbindCallback implements ListLoadCallback {

    final BindZhangHaoActivity activity;
    final String platform;

    UnbindCallback(BindZhangHaoActivity ataActivity, String bindPlatform) {
        activity = ataActivity;
        platform = bindPlatform;
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        activity.showLoadingView(false);
    }

    @Override
    public void retLoad(String result) {
    }

    @Override
    public void loadString(String result) {
        activity.showLoadingView(false);
        String resultsStr = GsonUtils.getNoteJsonString(result, "results");
        //100表示无异常
        if ("100".equals(GsonUtils.getNoteJsonString(resultsStr, "ret"))) {
            ToaskShow.showToast(activity, "解除绑定成功", Toast.LENGTH_SHORT);
            // Any platform other than "wechat" or "qq" falls to the last branch and clears the
            // weiboPart row.
            if ("wechat".equals(platform)) {
                activity.weixinPart.setVisibility(View.GONE);
                // Clearing the listener keeps the hidden row from reacting to clicks.
                activity.weixinPart.setOnClickListener(null);
                activity.bindNum -= 1;
            } else if ("qq".equals(platform)) {
                activity.qqPart.setVisibility(View.GONE);
                activity.qqPart.setOnClickListener(null);
                activity.bindNum -= 1;
            } else {
                activity.weiboPart.setVisibility(View.GONE);
                activity.weiboPart.setOnClickListener(null);
                activity.bindNum -= 1;
            }

            // Example: with two accounts bound, removing one leaves bindNum at 1 and the layout as
            // it was; removing the second brings it to 0 and shows the empty layout.
            if (activity.bindNum == 0) {
                activity.noContentLayout.setVisibility(View.VISIBLE);
                activity.topLine.setVisibility(View.GONE);
            }
        } else {
            ToaskShow.showToast(activity, "解除绑定失败", Toast.LENGTH_SHORT);
        }
    }
}
