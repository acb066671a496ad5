/*
 * Tapping the comment page's new-message tip hides it and refreshes the comment list through
 * mDataSource with the shared list callback.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

/**
 * 点击消息提示
 */
class RetryLoadClickListener implements View.OnClickListener {
    final LiveBroadIntroCommentPresent presenter;

    RetryLoadClickListener(LiveBroadIntroCommentPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.msgTips.setVisibility(View.GONE);
        // With no data source set, the tap only hides the tip.
        if (presenter.mDataSource != null)
            presenter.mDataSource.refresh(presenter.myLoadListCallBack);
    }
}
