/*
 * Handles the reply to the blend detail request for BlendDetailActivity. It unwraps the JSON under
 * results and then body, parses it into a LiveBroadBean stored on the activity, and then either
 * feeds the video layout and visit history or puts the screen into its error state. Only the
 * string and system-error callbacks do any work.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

/**
 * 获取复合节目详情
 */
class BlendDetailCallback implements ListLoadCallback {
    final BlendDetailActivity activity;

    BlendDetailCallback(BlendDetailActivity blendActivity) {
        Class hackClass = Hack.class;
        this.activity = blendActivity;
    }

    public void loadList(List li) {
    }

    public void systemError(Request request, String msg, Exception er) {
        PrintLog.printError("LiveVideoBroadDetailActivity: ", "获取详情接口异常：" + er.getMessage());
        activity.showErrorView(false);
        activity.blendVideoLayout.onNetError();
    }

    public void retLoad(String rs) {
    }

    public void loadString(String jsonStr) {
        // Set before parsing, so that BlendLoadListener.loadDataSuccess, which hides the loading
        // view only when this flag is true, can clear the spinner even when the detail turns out
        // to be invalid.
        activity.cancelLoading = true;
        // The payload sits under results and then body, so the two unwrapping calls must run in
        // this order.
        jsonStr = GsonUtils.getNoteJsonString(jsonStr, "results");
        jsonStr = GsonUtils.getNoteJsonString(jsonStr, "body");

        Gson gson = new Gson();
        activity.liveBroadBean = gson.fromJson(jsonStr, LiveBroadBean.class);
        // A bean without a modernId is treated like a failed parse and shows the error state.
        if (activity.liveBroadBean != null && !CommonUtils.isEmpty(activity.liveBroadBean.getModernId())) {
            activity.blendVideoLayout.setBeanData(activity.liveBroadBean);
            activity.liveBroadId = activity.liveBroadBean.getVideoId();

            // Records the visit as type mixLive, with the current time in milliseconds as a
            // string.
            CommonUtils.addVisitHistory(activity, activity.liveBroadBean.getModernId(),
                    activity.liveBroadBean.getModernTitle(), "mixLive", activity.liveBroadBean.getModernImg(),
                    Long.toString(Calendar.getInstance().getTime().getTime()));
        } else {
            activity.blendVideoLayout.onNetError();
            activity.showErrorView(true);
        }
    }

}
