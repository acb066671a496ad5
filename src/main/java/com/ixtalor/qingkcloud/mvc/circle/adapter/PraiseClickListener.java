/*
 * Click handler on a comment's praise icon. It passes the comment and the row's view holder to the
 * adapter's CommentModel.praiseReply, with the adapter's shared PraiseDeleteListener as the
 * callback. The bean and the holder are fixed when the row is bound in getView.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CommentBean;

class PraiseClickListener implements View.OnClickListener {
    final ReplyAdapter adapter;
    final CommentBean bean;
    final ReplyAdapter.CommentItem item;

    PraiseClickListener(ReplyAdapter replyAdapter, CommentBean commentBean, ReplyAdapter.CommentItem commentItem) {
        this.adapter=replyAdapter;
        this.bean=commentBean;
        this.item=commentItem;
    }

    @Override
    public void onClick(View v) {
        adapter.commentModel .praiseReply(bean,item, adapter.loadCommentMethodCallBack);
    }
}
