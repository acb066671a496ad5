/*
 * Reacts to the outcome of posting a reply on the join screen. On success it hands a result back
 * to the topic page that opened the screen and closes it. On a network or reply failure it shows a
 * toast and hides the posting spinner, and the screen stays open so the user can retry.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.CommentListener;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.circle.PositionReplyActivity;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;

import java.util.List;

/**
 * 评论监听
 */
class CommentReplyListener implements CommentListener {
    // outer instance
    final JoinActivity activity;

    CommentReplyListener(JoinActivity activity) {
        this.activity = activity;
    }

    /**
     * The listing callbacks have no effect here; only the reply outcome methods act.
     */
    @Override
    public void hasDataListener(List<CommentBean> data, int totalCount) {
    }

    @Override
    public void noDataListener() {
    }

    @Override
    public void replySuccess() {
        PrintLog.printDebug(BaseActivity.TAG, "== 评论成功===");
        // The intent stays null when pageFrom matches neither topic page, so the caller gets
        // RESULT_OK with no data.
        Intent toTopicActivityIntent = null;
        if ("positionTopicDetail".equals(activity.pageFrom)) {
            PrintLog.printDebug(BaseActivity.TAG, "==dingweiyemian==");
            toTopicActivityIntent = new Intent(activity, PositionReplyActivity.class);
        } else if ("topicDetailPage".equals(activity.pageFrom)) {
            toTopicActivityIntent = new Intent(activity, TopicDetailActivity.class);
        }
        // setResult has to run before finish, or the result does not reach the opening activity.
        activity.setResult(Activity.RESULT_OK, toTopicActivityIntent);
        activity.finish();
    }

    @Override
    public void netErrorListener() {
        ToaskShow.showToast(activity, "网络已断开", Toast.LENGTH_SHORT);
        activity.showPostLoadingView(false);
    }

    @Override
    public void replyError() {
        ToaskShow.showToast(activity, "回复失败", Toast.LENGTH_SHORT);
        activity.showPostLoadingView(false);
    }

}
