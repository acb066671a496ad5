/*
 * Tapping the new-message banner hides it and refreshes the program list, so the announced
 * messages are fetched at once.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.view.View;

/**
 * 新消息提醒点击回调
 */
class ProgramTipsClickListener implements View.OnClickListener {
    final LiveProgramPresenter presenter;

    ProgramTipsClickListener(LiveProgramPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.tipsPart.setVisibility(View.GONE);
        presenter.refreshListData();
    }
}
