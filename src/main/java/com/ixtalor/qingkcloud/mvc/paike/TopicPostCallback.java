/*
 * Handles the server's response to posting a topic. A ret of "100" inside results counts as
 * success: it sets the activity result for the opening page, clears the saved draft, opens the new
 * topic's detail page, caches the poster's name and avatar, shows a toast and finishes. Any other
 * ret shows the server message and keeps the screen open. A transport error shows a fixed toast.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.callback.ListLoadCallback;
import com.ixtalor.qingkcloud.general.navigation.RouteNavigator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.CircleDetailActivity;
import com.ixtalor.qingkcloud.mvc.circle.RecomActivity;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * 发话题回调
 */
class TopicPostCallback implements ListLoadCallback {
    // outer instance
    final JoinActivity activity;

    TopicPostCallback(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadList(List list) {
    }

    @Override
    public void loadString(String result) {
        // The spinner is hidden first, so it goes away on both success and failure.
        activity.showPostLoadingView(false);
        String results = GsonUtils.getNoteJsonString(result, "results");
        String body = GsonUtils.getNoteJsonString(results, "body");
        String rets = GsonUtils.getNoteJsonString(results, "ret");
        if ("100".equals(rets)) {
            Intent turnIntent = null;
            if ("circleDetailPage".equals(activity.pageFrom)) {
                turnIntent = new Intent(activity, CircleDetailActivity.class);
            } else if ("recomTopicList".equals(activity.pageFrom)) {
                // From the recommended list, a stored boolean flag picks HomePageActivity when
                // true and RecomActivity otherwise; other pageFrom values leave the intent null.
                boolean hasLiveModule = SharedPreUtils.getPreBooleanInfo(activity, "tevqxuuoxbtusafdxtvcqeeabwuxqsvd_hasLiveModel");
                if (hasLiveModule) {
                    turnIntent = new Intent(activity, HomePageActivity.class);
                } else {
                    turnIntent = new Intent(activity, RecomActivity.class);
                }
            }
            activity.setResult(Activity.RESULT_OK, turnIntent);
            // 发布成功
            SharedPreUtils.setStringToPre(activity, "topicContent_tevqxuuoxbtusafdxtvcqeeabwuxqsvd_" + activity.cusId, "");
            Topic topic = new Gson().fromJson(body, Topic.class);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("topicId", topic.getTopicId());
            // Opens the topicDetailPage route with the new topicId as its only parameter.
            RouteNavigator.buildSchemeUrl(activity, "topicDetailPage", params, true);
            
            // 缓存发布者的昵称和头像
            SharedPreUtils.setStringToPre(activity, topic.getTopicId(), SharedPreUtils.getPreStringInfo(activity, "user_customerName") + "&_&"
                    + SharedPreUtils.getPreStringInfo(activity, "user_customerImg"));
            // A non-empty score uses the score toast; otherwise a plain success toast appears.
            if (!CommonUtils.isEmpty(topic.getScore())) {
                ToaskShow.getInstance().ToastShow(activity, null, topic.getScore(), "发布成功");
            }else{
                Toast.makeText(activity, "发布成功", Toast.LENGTH_SHORT).show();
            }
            activity.finish();
        } else {
            // On failure the msg is shown with its quotes removed, and the activity stays open.
            String msg = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results, "msg"));
            ToaskShow.showToast(activity, msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void systemError(Request request, String e, Exception arg2) {
        ToaskShow.showToast(activity, "发布话题失败，请稍后重试", Toast.LENGTH_SHORT);
        activity.showPostLoadingView(false);
    }

    @Override
    public void retLoad(String arg0) {
    }

}
