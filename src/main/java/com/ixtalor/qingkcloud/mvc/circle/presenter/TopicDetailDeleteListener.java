/*
 * Confirm-button handler for the delete dialog: any click, whatever the button index, calls the
 * presenter's deleteTopic, so deletion starts only after the user confirms.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.DialogInterface;

/**
 * 类描述：对话框确认按钮，删除话题
 */
class TopicDetailDeleteListener implements DialogInterface.OnClickListener {
    final TopicDetailPresenter topicDetailPresenter;

    TopicDetailDeleteListener(TopicDetailPresenter topicDetailPresenter) {

        this.topicDetailPresenter = topicDetailPresenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        topicDetailPresenter.deleteTopic();
    }
}
