/*
 * Opens the report dialog for a tapped comment row by passing that row's comment id and content to
 * the presenter's showReportDialog.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CommentBean;

/**
 * 评论列表条目点击事件
 */
class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final LiveBroadIntroCommentPresent presenter;

    CommentItemClickListener(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The adapter must hold CommentBean items, because any other item type makes this cast
        // throw ClassCastException.
        CommentBean commentBean = (CommentBean) parent.getItemAtPosition(position);
        presenter.showReportDialog(commentBean.getCommentId(), commentBean.getContent());
    }
}
