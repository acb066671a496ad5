/*
 * Click handler on a comment's reply icon. When CommonUtils.skipLoginPage returns false, it
 * forwards the comment to the host activity's replayAction. The adapter's pageFrom picks the cast:
 * "topicDetailPage" means TopicDetailActivity, and anything else, including null, means
 * PositionReplyActivity. The adapter's context must be an instance of the matching class, or the
 * cast throws ClassCastException. The comment is fixed when the row is bound, so a recycled row's
 * older comment is never replied to by mistake.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.circle.PositionReplyActivity;
import com.ixtalor.qingkcloud.mvc.circle.TopicDetailActivity;

class ReplyClickListener implements View.OnClickListener {

    final ReplyAdapter adapter;
    final CommentBean bean;
    ReplyClickListener(ReplyAdapter replyAdapter,CommentBean commentBean) {
        this.adapter=replyAdapter;
        this.bean=commentBean;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.skipLoginPage(adapter.context)) {

            // The constant is on the left of equals, so a null pageFrom falls through to the
            // PositionReplyActivity branch instead of throwing.
            if("topicDetailPage".equals(adapter.pageFrom)) {
                ((TopicDetailActivity) adapter.context).replayAction(bean);
                }
            else {
                // 实现回复评论 动作
                ((PositionReplyActivity)adapter.context).replayAction(bean);

            }
        }
    }


}
