/*
 * Dialog button handler whose click does nothing; it holds the presenter but never reads it.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.DialogInterface;

/**
 * 类描述：对话框取消按钮，不做处理
 */
class TopicDetailCancelListener implements DialogInterface.OnClickListener {
    final TopicDetailPresenter topicDetailPresenter;

    TopicDetailCancelListener(TopicDetailPresenter topicDetailPresenter) {
        this.topicDetailPresenter = topicDetailPresenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
