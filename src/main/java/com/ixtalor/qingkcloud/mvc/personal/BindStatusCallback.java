/*
 * Handles the reply that reports which social accounts are bound to the current customer. The JSON
 * under results.body is parsed into a Customer. Each platform flagged "1" has its row shown and is
 * added to the activity's bindNum. The divider lines and the empty view are then set from that
 * count, and a failed request shows the error page instead.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Customer;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class BindStatusCallback implements ListLoadCallback {

    final BindZhangHaoActivity activity;

    BindStatusCallback(BindZhangHaoActivity ataActivity) {
        activity = ataActivity;
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printDebug("BindZhangHaoActivity", "获取绑定账号列表失败");
        activity.showErrorPage();
    }

    @Override
    public void retLoad(String result) {
    }

    @Override
    public void loadString(String result) {
        PrintLog.printDebug("BindZhangHaoActivity", "获取绑定账号列表成功");
        activity.showLoadingView(false);
        // The body sits two levels down, first under results and then under body, so it is
        // unwrapped in two steps.
        String resultsStr = GsonUtils.getNoteJsonString(result, "results");
        String bodyStr = GsonUtils.getNoteJsonString(resultsStr, "body");
        Gson gson = new Gson();
        Customer customer = gson.fromJson(bodyStr, Customer.class);
        //绑定状态
        if ("1".equals(customer.getWechat())) {
            activity.weixinPart.setVisibility(View.VISIBLE);
            // bindNum is shared with the unbind handling, which subtracts one for each account
            // that is removed.
            activity.bindNum += 1;
        }
        if ("1".equals(customer.getQq())) {
            activity.qqPart.setVisibility(View.VISIBLE);
            activity.bindNum += 1;
        }
        if ("1".equals(customer.getSina())) {
            activity.weiboPart.setVisibility(View.VISIBLE);
            activity.bindNum += 1;
        }
        // Example, starting from 0: with only QQ flagged, bindNum becomes 1 and both divider lines
        // show; with nothing flagged it stays 0, the empty-content layout shows and both lines are
        // hidden.
        if (activity.bindNum == 0) {
            activity.noContentLayout.setVisibility(View.VISIBLE);
            activity.topLine.setVisibility(View.GONE);
            activity.bottomline.setVisibility(View.GONE);
        } else {
            activity.topLine.setVisibility(View.VISIBLE);
            activity.bottomline.setVisibility(View.VISIBLE);
        }
    }
}
