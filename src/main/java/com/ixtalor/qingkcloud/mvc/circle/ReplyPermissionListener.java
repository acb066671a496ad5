/*
 * Runs once reply permission is granted and opens JoinActivity from the topic detail screen with
 * the current topic id. When a CommentBean is supplied, its reply id and author name are added
 * under atReplyId and atCusName; with a null bean only the topic and source page are sent.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.content.Intent;

import cn.jiajixin.nuwa.Hack;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.mvc.circle.model.CheckPerModel;
import com.ixtalor.qingkcloud.mvc.paike.JoinActivity;

/**
 * 类描述：验证回复权限控制类
 */
class ReplyPermissionListener implements CheckPerModel.PermissonListener {

    final TopicDetailActivity activity;
    final CommentBean bean;

    ReplyPermissionListener(TopicDetailActivity activity, CommentBean bean) {
        this.activity = activity;
        this.bean = bean;
        // 引用 nuwa 热修复的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void allowPermisson() {
        Intent intent = new Intent(activity, JoinActivity.class);
        intent.putExtra("page_from", "topicDetailPage");
        // currentTopic is filled by TopicDetailLoadListener, so this reads the topic from the most
        // recent detail load.
        intent.putExtra("topicId", activity.currentTopic.getTopicId());
        if (bean != null) {
            intent.putExtra("atReplyId", bean.getReplyId());
            intent.putExtra("atCusName", bean.getCustomerName());
        }
        // Request code 8 is different from the 5 that the circle detail screen uses for
        // JoinActivity.
        activity.startActivityForResult(intent, 8);
    }
}
