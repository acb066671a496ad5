/*
 * Handles the topic-detail response. It hides the loading view, unwraps the JSON and parses it
 * into a Topic stored as the activity's currentTopic, then decides what the screen may do. A topic
 * with an id and the status "publish" turns on pull and load-more and starts loading comments from
 * the beginning. Any other status stops the refresh view, drops the footer and empties the comment
 * list. An empty topic id shows the error page with true, and a request failure with false.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import cn.jiajixin.nuwa.Hack;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 类描述：话题请求回调接口
 */
class TopicDetailLoadListener implements ListLoadCallback {

    final TopicDetailActivity activity;

    TopicDetailLoadListener(TopicDetailActivity activity) {
        this.activity = activity;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void loadList(List list) {

    }

    @Override
    public void loadString(String jsonString) {
        activity.showLoadingView(false);
        PrintLog.printDebug("TopicDetailActivity", "---请求数据成功 ----");
        // The JSON is unwrapped by the key "results" and then "body" before Gson maps it onto
        // Topic.
        String jsonResult = GsonUtils.getNoteJsonString(jsonString, "results");
        String jsonBody =GsonUtils.getNoteJsonString(jsonResult,"body");
        Gson gson = new Gson();
        // currentTopic is replaced before any check, so TopicDetailXRefreshListener's load-more
        // test sees the new topic's status.
        activity.currentTopic = gson.fromJson(jsonBody, Topic.class);

        PrintLog.printDebug("TopicDetailActivity", "===status ==" + activity.currentTopic.getStatus());
        if (!CommonUtils.isEmpty(activity.currentTopic.getTopicId())) {
            if ("publish".equals(activity.currentTopic.getStatus())) {
                if (activity.xRefreshView != null) {
                    activity.xRefreshView.setPullRefreshEnable(true);
                    activity.xRefreshView.setPullLoadEnable(true);
                }

                // Comments restart from "0" with the first-load flag set, and both must be set
                // before loadCommentData runs.
                activity.model.setBeginNum("0");
                activity.model.setFirstLoad(true);
                activity.model.loadCommentData();
            } else {
                // setLoadComplete(true) marks loading as finished, the same call
                // TopicDetailXRefreshListener makes for a topic that is not published.
                activity.xRefreshView.setLoadComplete(true);
                activity.xRefreshView.stopRefresh();
                activity.xRefreshView.stopLoadMore();
                if (activity.footView != null) {
                    activity.listView.removeFooterView(activity.footView);
                    // footView is nulled after removal so a later pass through this branch skips
                    // the removal.
                    activity.footView = null;
                }
                // An empty list plus notifyDataSetChanged clears any comments left from an earlier
                // load.
                activity.commentAdapter.setResultList(new ArrayList<>());
                activity.commentAdapter.notifyDataSetChanged();
            }
            // The header is filled with the topic whatever its status, as long as it has an id.
            activity.topicDetailPresenter.setDatas(activity.currentTopic);
        } else {
            activity.showErrorPage(true);
        }
    }

    @Override
    public void systemError(Request request, String type, Exception e) {
        PrintLog.printDebug("TopicDetailActivity", "-----请求出现异常 -----");
        activity.showErrorPage(false);
    }

    @Override
    public void retLoad(String jsonString) {

    }
}
