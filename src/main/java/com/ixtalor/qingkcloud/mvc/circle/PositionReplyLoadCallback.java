/*
 * Handles the topic-detail response for PositionReplyActivity. loadString unwraps the JSON and
 * builds currentTopic, then either shows an error page or hands the topic to the presenter. For
 * published topics it also enables paging, starts the comment load and wires the share button.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

/**
 * 话题详情的加载回调处理
 */
class PositionReplyLoadCallback implements ListLoadCallback {
    final PositionReplyActivity activity;

    PositionReplyLoadCallback(PositionReplyActivity activity) {
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void retLoad(String obj) {

    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String str) {
        activity.showLoadingView(false);
        PrintLog.printDebug("PositionReplyActivity", "---请求数据成功 ----");
        // The Topic JSON sits under results and then body, so the string is unwrapped twice before
        // Gson parses it.
        String jsonStr = GsonUtils.getNoteJsonString(str, "results");
        jsonStr = GsonUtils.getNoteJsonString(jsonStr, "body");
        activity.currentTopic = new com.google.gson.Gson().fromJson(jsonStr, Topic.class);
        // A missing topic or an empty topicId counts as a bad response and shows the error page
        // with true, unlike the false used when the request itself fails.
        if (activity.currentTopic == null || CommonUtils.isEmpty(activity.currentTopic.getTopicId())) {
            activity.showErrorPage(true);
        } else {
            if ("publish".equals(activity.currentTopic.getStatus())) {
                activity.xRefreshView.setPullRefreshEnable(true);
                activity.xRefreshView.setPullLoadEnable(true);
                // Paging is reset to the activity's beginNum with firstLoad set before
                // loadCommentData, so the comment load starts over.
                activity.model.setBeginNum(activity.beginNum);
                activity.model.setFirstLoad(true);
                activity.model.loadCommentData();
                activity.shareButton.setVisibility(View.VISIBLE);
                activity.shareButton.setOnClickListener(new ShareClickListener(this));
            }
            // The presenter receives the topic whatever its status.
            activity.topicDetailPresenter.setDatas(activity.currentTopic);
        }
    }

    @Override
    public void systemError(Request request, String msg, Exception e) {
        PrintLog.printDebug("PositionReplyActivity", "-----请求出现异常 -----");
        activity.showErrorPage(false);
    }
}
