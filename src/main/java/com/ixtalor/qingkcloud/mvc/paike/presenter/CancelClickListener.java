/*
 * Serves as the cancel button of the delete confirmation dialog built in
 * WorksDetailTopPresenter.onClick; its onClick adds no action of its own.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.content.DialogInterface;

/**
 * 取消按钮事件
 */
class CancelClickListener implements DialogInterface.OnClickListener {
    final WorksDetailTopPresenter presenter;

    CancelClickListener(WorksDetailTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {

    }
}
